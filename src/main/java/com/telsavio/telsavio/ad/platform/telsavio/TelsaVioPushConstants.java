/*
 * Holds the shared key name for a push bean entry.
 */
package com.telsavio.telsavio.ad.platform.telsavio;

public class TelsaVioPushConstants {
    public static String keyPushBean = "key_push_bean";

}
