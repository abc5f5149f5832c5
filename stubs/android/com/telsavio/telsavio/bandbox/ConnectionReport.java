/*
 * Stand-in for the ad SDK's connection report (the SDK is not available): the report goes
 * nowhere.
 */
package com.telsavio.telsavio.bandbox;

public final class ConnectionReport {
    private ConnectionReport() {
    }

    public static void report(String host, String isoCode, String port, String weight, String city,
                              String isp, String channel, boolean connected) {
    }
}
