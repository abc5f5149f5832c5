/*
 * Stand-in for the ad handler's scene ads (the ad SDK is not available): a scene's ad "loads" at
 * once, shows nothing and reports itself closed on the main thread.
 */
package com.telsavio.handler.scene;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.telsavio.telsavio.listener.AdShowListener;

public final class AdSceneHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdSceneHandler() {
    }

    /** Loads the scene's ad ahead of its use. */
    public static void handleScene(Context context, String scene) {
    }

    public static void showAd(Activity activity, String scene) {
    }

    public static void showAdWithCallback(Activity activity, String scene, AdShowListener listener) {
        MAIN.post(() -> listener.onAdClosed(scene, "", ""));
    }
}
