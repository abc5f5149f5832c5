package com.taptap.proxy.common.gottime.server;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a time request: the seconds granted and how long until the next free box.
 */
public class CreditResponse {
    @SerializedName("seconds")
    private int seconds;
    @SerializedName("next_box_sec")
    private int nextBoxSec;

    public int getNextBoxSec() {
        return nextBoxSec;
    }
}
