/*
 * Adapts an OnSuccessListener to the listener queue, scheduling a SuccessNotifier on the given
 * executor only when the completed task succeeded.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class SuccessListenerWrapper<ResultT> implements CompletionListener<ResultT> {
    final Object lock = new Object();
    @Nullable
    final OnSuccessListener<? super ResultT> listener;
    private final Executor executor;

    public SuccessListenerWrapper(Executor executor, OnSuccessListener<? super ResultT> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task<ResultT> task) {
        if (task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }

            // With the direct executor used by Tasks.await, onSuccess runs on the thread that
            // completed the task, or on the adding thread if the task was already done.
            executor.execute(new SuccessNotifier(this, task));
        }
    }
}
