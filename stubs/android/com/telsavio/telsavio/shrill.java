/*
 * Stand-in for the ad SDK's set-up entry (the SDK is not available): it keeps the settings the app
 * gives it. No network is asked; whether ads may be requested is the app's own flag.
 */
package com.telsavio.telsavio;

import android.content.Context;

public final class shrill {
    private static String admobAppId;
    private static boolean adEnabled;

    private shrill() {
    }

    /** The AdMob application id. */
    public static void noddie(String appId) {
        admobAppId = appId;
    }

    public static void economization(boolean enabled) {
    }

    public static void oversteering(boolean enabled) {
    }

    public static void interpolymer(boolean debugMode) {
    }

    /** Initialises the SDK for this app. */
    public static void neoconservative(Context context, String packageName, String versionName,
                                       int versionCode, boolean debugMode, String key, String secret,
                                       int configRawRes) {
    }

    /** Whether the device may request ads. */
    public static boolean echolocate() {
        return adEnabled && admobAppId != null;
    }

    /** The app says whether this user may see ads. */
    public static void conscript(boolean enabled) {
        adEnabled = enabled;
    }
}
