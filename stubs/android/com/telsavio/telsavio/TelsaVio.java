/*
 * Stand-in for the ad SDK's set-up entry (the SDK is not available): it keeps the settings the app
 * gives it. No network is asked; whether ads may be requested is the app's own flag.
 */
package com.telsavio.telsavio;

import android.content.Context;

public final class TelsaVio {
    private static String admobAppId;
    private static boolean adEnabled;

    private TelsaVio() {
    }

    /** The AdMob application id. */
    public static void setAdmobAppId(String appId) {
        admobAppId = appId;
    }

    public static void economization(boolean enabled) {
    }

    public static void oversteering(boolean enabled) {
    }

    public static void setDebugMode(boolean debugMode) {
    }

    /** Initialises the SDK for this app. */
    public static void init(Context context, String packageName, String versionName,
                            int versionCode, boolean debugMode, String key, String secret,
                            int configRawRes) {
    }

    /** Whether the device may request ads. */
    public static boolean canRequestAds() {
        return adEnabled && admobAppId != null;
    }

    /** The app says whether this user may see ads. */
    public static void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }
}
