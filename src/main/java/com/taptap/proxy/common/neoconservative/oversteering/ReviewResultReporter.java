/*
 * Logs a review_result event through EventTracker with the result as an int parameter; the value
 * is passed on as given, not checked against 1 or 0.
 */
package com.taptap.proxy.common.neoconservative.oversteering;

import android.content.Context;
import android.os.Bundle;

import com.taptap.proxy.common.neoconservative.EventTracker;

/**
 * Reports how the in-app review went: 1 shown, 0 not.
 */
public final class ReviewResultReporter {
    private ReviewResultReporter() {
    }

    public static void report(Context context, int result) {
        Bundle params = new Bundle();
        params.putInt("result", result);
        EventTracker.track(context, "review_result", params);
    }
}
