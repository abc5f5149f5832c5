/*
 * Stand-in for the ad handler's hot-start splash set-up (the ad SDK is not available): no splash
 * ad is ever loaded, so the settings are not needed.
 */
package com.telsavio.handler;

public final class HotSplashSetup {
    private HotSplashSetup() {
    }

    public static void init(long timeoutMs, int maxCount, int backgroundColorRes, int splashLayout,
                            int hintLayout, String appName, String[] loadingMessages) {
    }
}
