/*
 * FIFO queue of pending completion listeners that the task drains. Each listener is polled off
 * before it is called, so one add yields at most one call.
 */
package com.google.android.play.core.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

final class ListenerQueue<ResultT> {
    private final Object lock = new Object();
    /**
     * Created lazily by the first add; while null, nothing has been queued and drain returns at
     * once.
     */
    private Queue<CompletionListener<ResultT>> listeners;
    private boolean draining;

    public final void drain(Task<ResultT> task) {
        // Only one caller drains at a time; concurrent callers return early.
        synchronized (lock) {
            if (listeners != null) {
                if (!draining) {
                    draining = true;
                } else {
                    return;
                }
            } else {
                return;
            }
        }

        // The lock is released around each callback, so listeners added meanwhile, even from
        // inside a callback, join the queue and are picked up by this same loop.
        while (true) {
            CompletionListener<ResultT> listener;
            synchronized (lock) {
                listener = listeners.poll();
                if (listener == null) {
                    draining = false;
                    return;
                }
            }

            listener.onComplete(task);
        }
    }

    public final void add(CompletionListener<ResultT> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }

            listeners.add(listener);
        }
    }
}
