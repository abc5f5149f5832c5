package com.taptap.proxy;

/**
 * Flags one screen leaves for the next.
 */
public final class AppFlags {
    /** The disconnect summary shows the disconnect ad scene. */
    public static boolean showDisconnectAd;

    private AppFlags() {
    }
}
