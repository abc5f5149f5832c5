/*
 * Logs a first_launch event with an empty parameter bundle; calling it only once, on the first
 * launch, is left to the caller.
 */
package com.taptap.proxy.common.stat;

import android.content.Context;
import android.os.Bundle;

import com.taptap.proxy.common.neoconservative.EventTracker;

/**
 * Reports the app's first launch.
 */
public final class FirstLaunchStat {
    private FirstLaunchStat() {
    }

    public static void report(Context context) {
        EventTracker.track(context, "first_launch", new Bundle());
    }
}
