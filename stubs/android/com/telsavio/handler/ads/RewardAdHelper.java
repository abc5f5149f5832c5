/*
 * Stand-in for the ad handler's rewarded videos (the ad SDK is not available): a video is always
 * ready, shows nothing and reports the reward earned on the main thread.
 */
package com.telsavio.handler.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

public final class RewardAdHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Told whether the reward was earned, when the video started and ended, and its host. */
    public interface RewardCallback {
        void onResult(boolean earned, long startTimestamp, long endTimestamp, Activity hostActivity);
    }

    private RewardAdHelper() {
    }

    public static boolean isAdReady(Context context) {
        return true;
    }

    public static void loadAd(Activity activity, String scene) {
    }

    public static void showAd(AppCompatActivity activity, String scene, RewardCallback callback, Object extra) {
        long start = System.currentTimeMillis();
        MAIN.post(() -> callback.onResult(true, start, System.currentTimeMillis(), activity));
    }
}
