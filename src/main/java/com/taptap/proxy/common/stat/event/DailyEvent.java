package com.taptap.proxy.common.stat.event;

import android.content.Context;
import android.os.Bundle;

import com.taptap.proxy.common.neoconservative.EventTracker;

/**
 * Reports the first open of a day, with how many days since the first launch (day 1 is that day).
 */
public final class DailyEvent {
    private DailyEvent() {
    }

    public static void send(Context context, int dayNumber) {
        Bundle params = new Bundle();
        params.putInt("day", dayNumber);
        EventTracker.track(context, "daily_open", params);
    }
}
