/*
 * Adapts an OnFailureListener to the listener queue: on completion it checks whether the task
 * failed and, only then, schedules a FailureNotifier on the chosen executor to pass the exception
 * on.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.Nullable;

import java.util.concurrent.Executor;

final class FailureListenerWrapper<ResultT> implements CompletionListener<ResultT> {
    final Object lock = new Object();
    @Nullable
    final OnFailureListener listener;
    private final Executor executor;

    public FailureListenerWrapper(Executor executor, OnFailureListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Only tasks where isSuccessful is false get here, which for TaskImpl means completed with
     * an exception.
     */
    @Override
    public final void onComplete(Task<ResultT> task) {
        // A successful task is skipped here, so on success this wrapper is removed from the queue
        // without its listener being called.
        if (!task.isSuccessful()) {
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new FailureNotifier(this, task));
        }
    }
}
