/*
 * Keeps two listener lists for the free-time box, one told whether a box can be opened and one
 * told the seconds left in its countdown, and passes each notify call on to every listener in the
 * matching list. Each list is created on its first add, so removing or notifying before any add
 * does nothing.
 */
package com.taptap.proxy.common.manager;

import com.bribeza.networklibrary.http.librequest.callback.DataCallback;

import java.util.ArrayList;

public class CreditStatusManager {

    private ArrayList<DataCallback<Boolean>> boolListeners;
    private
    ArrayList<DataCallback<Integer>> intListeners;


    /**
     * The holder class is initialised only when getInstance first reads it, so the single instance
     * is created lazily.
     */
    private static class Holder {
        private final static CreditStatusManager INSTANCE =
                new CreditStatusManager();
    }

    public static CreditStatusManager getInstance() {
        return Holder.INSTANCE;
    }


    public void removeIntListener(DataCallback<Integer> listener) {
        if (intListeners == null) {
            return;
        }
        intListeners.remove(listener);
    }

    public void addBoolListener(DataCallback<Boolean> listener) {
        if (boolListeners == null) {
            boolListeners = new ArrayList<>();
        }
        // A new listener hears false at once, before joining, so it treats the box as closed until
        // the next notifyCreditStatus.
        listener.onResult(false);
        boolListeners.add(listener);
    }

    public void removeBoolListener(DataCallback<Boolean> listener) {
        if (boolListeners == null) {
            return;
        }
        boolListeners.remove(listener);
    }


    public void addIntListener(DataCallback<Integer> listener) {
        if (intListeners == null) {
            intListeners = new ArrayList<>();
        }
        intListeners.add(listener);
    }

    /** Seconds left until the next free-time box, once a second while it counts down. */
    public void notifyBoxCountDown(int seconds) {
        if (intListeners != null) {
            // Looping over a copy lets a listener remove itself inside onResult without a
            // ConcurrentModificationException.
            for (DataCallback<Integer> listener : new ArrayList<>(intListeners)) {
                listener.onResult(seconds);
            }
        }
    }

    /** Whether a free-time box can be opened now. */
    public void notifyCreditStatus(boolean available) {
        if (boolListeners != null) {
            for (DataCallback<Boolean> listener : new ArrayList<>(boolListeners)) {
                listener.onResult(available);
            }
        }
    }
}
