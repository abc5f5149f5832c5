/*
 * A process-wide countdown for a rest period whose end is stored as wall-clock milliseconds in
 * PreferenceUtil. remainingMillis derives the time left from that stored end time and never
 * returns less than 0. Listeners receive a pair of a numeric code and milliseconds. The codes sent
 * here are 2, 4, 5, 6, 7 and -1, and only tick code 4 carries a non-zero value. setEndTime
 * persists a new end time, passes the remaining seconds to Core and sends code 6. refresh starts a
 * per-second countdown on a view through the bandbox helper, but only after checkRest has put the
 * timer into the resting state (4).
 */
package com.taptap.proxy.vip;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;
import com.taptap.proxy.ConnectTimeState;

import storage.prefs.core.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RestTimer {

    public interface Listener {
        void onStateChanged(Pair<Integer, Long> state);
    }

    private int state;
    private ArrayList<Listener> listeners;

    /**
     * The nested Holder class is initialised on first use, and the JVM's class initialisation
     * makes sure only one instance is ever created.
     */
    public static RestTimer getInstance() {
        return RestTimer.Holder.instance;
    }

    /**
     * The threshold is 10 minutes for an old user and 60 otherwise. Remaining time above it
     * sends code 2. Otherwise the end time can be reset to now plus the threshold. In every case
     * the state becomes resting (4).
     */
    public void checkRest(boolean autoExtend) {
        if (com.bribeza.base.auth.UserLabelManager.INSTANCE.getOldUser()) {
            // Example for an old user: with 15 minutes left, code 2 is sent and the end time is
            // unchanged. With 5 minutes left and autoExtend set, the end becomes now plus 10
            // minutes, which replaces the remainder rather than adding to it.
            if (remainingMillis() > TimeUnit.MINUTES.toMillis(10)) {
                notifyListeners(new Pair<>(2, 0L));
            } else {
                if (autoExtend)
                    setEndTime(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10));
            }
        } else {
            if (remainingMillis() > TimeUnit.MINUTES.toMillis(60)) {
                notifyListeners(new Pair<>(2, 0L));
            } else {
                if (autoExtend)
                    setEndTime(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(60));
            }
        }

        this.state = 4;

    }

    private void startCountdown(View view, long endTime) {
        if (view == null) {
            return;
        }
        // endTime is on the elapsedRealtime clock, not the wall clock. refresh converts it before
        // calling this.
        if (SystemClock.elapsedRealtime() >= endTime) {
            notifyListeners(new Pair<>(-1, 0L));
        } else {
            // The helper ticks every 1000 ms. Each tick sends code 4 with the milliseconds left.
            // When it finishes, it sets ConnectTimeState.countdownFinished and sends code 5.
            com.bribeza.base.bandbox.shrill.economization().regatta(view, endTime, 1000L,
                    new com.bribeza.base.bandbox.republicrat.flavomycin_2() {
                @Override
                public void shrill(View view) {
                    ConnectTimeState.countdownFinished = true;
                    notifyListeners(new Pair<>(5, 0L));
                }

                @Override
                public void republicrat(View view, long millisUntilFinished) {
                    notifyListeners(new Pair<>(4, millisUntilFinished));
                }
            });
        }
    }

    public void removeListener(Listener listener) {
        if (this.listeners == null) {
            return;
        }
        // ArrayList.remove removes only the first matching entry, so a listener added twice stays
        // registered once.
        listeners.remove(listener);
    }

    public void notifyListeners(Pair<Integer, Long> state) {
        if (this.listeners == null) {
            return;
        }
        for (int i = 0; i < this.listeners.size(); i++) {
            this.listeners.get(i).onStateChanged(state);
        }

    }

    public void addListener(Listener listener) {
        if (this.listeners == null) {
            this.listeners = new ArrayList<>();
        }

        // Duplicates are allowed, and a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    public void setFinished() {
        this.state = 7;
        notifyListeners(new Pair<>(7, 0L));
    }

    public void setEndTime(long endTime) {
        PreferenceUtil.put("sp_key_app_connected_rest_time", endTime);
        MMKVStore.INSTANCE.setShouldShowDisconnectNotify(true);
        // remainingMillis is read after the new end time is stored, and it is truncated to whole
        // seconds. Example: 90500 ms becomes 90.
        Core.INSTANCE.setForceDisconnectTimeInSecond(remainingMillis() / 1000L);
        this.notifyListeners(new Pair<>(6, 0L));
    }

    public void extend(long seconds) {
        // The extra time is added on top of what is left. Example: with 5 minutes remaining,
        // extend(600) sets the end to now plus 15 minutes.
        this.setEndTime(System.currentTimeMillis() + seconds * 1000L + remainingMillis());
    }

    public void refresh(boolean isFinished, View view) {
        if (view == null) {
            return;
        }

        // A countdown starts only when the caller says the rest is finished and checkRest has left
        // the state at 4. Otherwise the view's countdown is dismissed.
        if (isFinished && this.isResting()) {
            // Turns the wall-clock time left into an elapsedRealtime deadline for startCountdown.
            this.startCountdown(view, SystemClock.elapsedRealtime() + this.remainingMillis());
        } else {
            this.dismiss(view);
        }

    }

    private void dismiss(View view) {
        com.bribeza.base.bandbox.shrill.economization().flavomycin(view);
    }

    public boolean isResting() {
        return state == 4;
    }

    public long getEndTime() {
        return PreferenceUtil.getLong("sp_key_app_connected_rest_time", 0L);
    }

    public long remainingMillis() {
        long remaining = this.getEndTime() - System.currentTimeMillis();
        // With no stored end time, getEndTime returns 0, the difference is negative, and the
        // result is 0.
        return remaining <= 0L ? 0L : remaining;
    }

    private static class Holder {

        private static RestTimer instance = new RestTimer();

    }
}
