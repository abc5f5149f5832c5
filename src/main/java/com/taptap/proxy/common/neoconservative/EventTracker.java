package com.taptap.proxy.common.neoconservative;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/**
 * The app's analytics: each event is written to the log.
 */
public final class EventTracker {
    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void track(Context context, String event, Bundle params) {
        Log.i(TAG, event + " " + params);
    }
}
