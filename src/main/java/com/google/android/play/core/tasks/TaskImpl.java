/*
 * A task that is completed once, with a result or an exception, and then notifies the queued
 * listeners. State is kept under one lock, while callbacks run outside it through ListenerQueue.
 * Each add queues a wrapper and drains if the task is already complete, and each completion drains
 * the queue, so a listener is reached whether it is added before or after completion.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.Nullable;

import com.google.android.play.core.internal.aught_2;

import java.util.concurrent.Executor;

final class TaskImpl<ResultT> extends Task<ResultT> {
    private final Object lock = new Object();
    private final ListenerQueue<ResultT> listenerQueue = new ListenerQueue<>();
    private ResultT result;
    /**
     * Set once, in the same locked step that stores result or exception.
     */
    private boolean complete;
    private Exception exception;

    /**
     * Before completion, queued listeners just wait for the drain that the completing setter
     * triggers.
     */
    private final void dispatchIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }

        // Drained outside the lock so that callbacks reading task state don't run while it is
        // held.
        listenerQueue.drain(this);
    }

    private final void checkComplete() {
        aught_2.flavomycin(complete, "Task is not yet complete");
    }

    private final void checkNotComplete() {
        aught_2.flavomycin(!complete, "Task is already complete");
    }

    @Override
    public final boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    /**
     * If the task is already complete, returns false and changes nothing; otherwise it records the
     * exception and drains.
     */
    public final boolean trySetException(Exception exception) {
        synchronized (lock) {
            if (complete) {
                return false;
            }

            complete = true;
            this.exception = exception;
        }

        listenerQueue.drain(this);
        return true;
    }

    @Override
    @Nullable
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Task<ResultT> addOnSuccessListener(Executor executor,
            OnSuccessListener<? super ResultT> listener) {
        listenerQueue.add(new SuccessListenerWrapper<>(executor, listener));

        dispatchIfComplete();
        return this;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Success means complete with no stored exception, so a task completed with a null
            // exception counts as successful.
            return complete && exception == null;
        }
    }

    public final boolean trySetResult(ResultT result) {
        synchronized (lock) {
            if (complete) {
                return false;
            }

            complete = true;
            this.result = result;
        }

        listenerQueue.drain(this);
        return true;
    }

    public final void setException(Exception exception) {
        synchronized (lock) {
            checkNotComplete();

            complete = true;
            this.exception = exception;
        }

        listenerQueue.drain(this);
    }

    @Override
    public final ResultT getResult() {
        synchronized (lock) {
            checkComplete();

            if (exception != null) {
                // A failed task surfaces its exception wrapped in RuntimeExecutionException; a
                // successful one returns its stored result, which may be null.
                throw new RuntimeExecutionException(exception);
            }

            return result;
        }
    }

    public final void setResult(ResultT result) {
        synchronized (lock) {
            checkNotComplete();

            complete = true;
            this.result = result;
        }

        listenerQueue.drain(this);
    }

    @Override
    public final Task<ResultT> addOnFailureListener(Executor executor, OnFailureListener listener) {
        listenerQueue.add(new FailureListenerWrapper<>(executor, listener));

        dispatchIfComplete();
        return this;
    }

    @Override
    public final Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        // Complete listeners always use the main-thread executor, so they run asynchronously even
        // when the task is already done.
        Executor executor = TaskExecutors.MAIN_THREAD;
        listenerQueue.add(new CompleteListenerWrapper<>(executor, listener));

        dispatchIfComplete();
        return this;
    }
}
