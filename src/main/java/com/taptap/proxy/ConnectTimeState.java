package com.taptap.proxy;

/**
 * Whether the connect time's countdown has run out.
 */
public final class ConnectTimeState {
    public static boolean countdownFinished;

    private ConnectTimeState() {
    }
}
