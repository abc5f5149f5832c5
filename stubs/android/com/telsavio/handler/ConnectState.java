/*
 * Stand-in for the ad handler's record of the VPN state (the ad SDK is not available).
 */
package com.telsavio.handler;

public final class ConnectState {
    private static boolean connected;

    private ConnectState() {
    }

    public static void setConnected(boolean isConnected) {
        connected = isConnected;
    }

    public static void setCountryCode(String countryCode) {
    }

    public static boolean isConnected() {
        return connected;
    }
}
