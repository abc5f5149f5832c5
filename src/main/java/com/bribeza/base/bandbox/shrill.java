package com.bribeza.base.bandbox;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;

import com.bribeza.base.bandbox.republicrat.flavomycin_2;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Countdowns that belong to a view: each view has at most one running.
 */
public final class shrill {
    private static final shrill INSTANCE = new shrill();
    private final Map<View, CountDownTimer> timers = new WeakHashMap<>();

    private shrill() {
    }

    public static shrill economization() {
        return INSTANCE;
    }

    /** Counts down for the view until endTime on the SystemClock.elapsedRealtime clock. */
    public void regatta(View view, long endTime, long intervalMs, flavomycin_2 callback) {
        flavomycin(view);
        CountDownTimer timer = new CountDownTimer(endTime - SystemClock.elapsedRealtime(), intervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
                callback.republicrat(view, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timers.remove(view);
                callback.shrill(view);
            }
        };
        timers.put(view, timer);
        timer.start();
    }

    /** Stops the view's countdown, if one runs. */
    public void flavomycin(View view) {
        CountDownTimer timer = timers.remove(view);
        if (timer != null) {
            timer.cancel();
        }
    }
}
