/*
 * Holds a public, non-final String used as the preference key for the next play-credit timestamp.
 */
package com.taptap.proxy.common.oversteering;

public class CreditKeys {
    public static String NEXT_PLAY_CREDIT_TS_KEY = "sp_key_credit_next_play_credit_ts";
}
