package com.taptap.proxy.common;

/**
 * The connection being made: its region, for what reports on it later.
 */
public final class ConnectSession {
    public static String currentRegion;

    private ConnectSession() {
    }
}
