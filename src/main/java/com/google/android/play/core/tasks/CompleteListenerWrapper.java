/*
 * Adapts an OnCompleteListener to the task's listener queue: each completion schedules a
 * CompleteNotifier on the given executor, which calls the listener whether the task succeeded or
 * failed.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class CompleteListenerWrapper<ResultT> implements CompletionListener<ResultT> {
    final Object lock = new Object();
    @Nullable
    final OnCompleteListener<ResultT> listener;
    private final Executor executor;

    public CompleteListenerWrapper(Executor executor, OnCompleteListener<ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        // A null listener skips scheduling, and the notifier checks again under this same lock.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }

        executor.execute(new CompleteNotifier(this, task));
    }
}
