/*
 * Producer side of a task: it owns one TaskImpl, exposes it through getTask and completes it. The
 * try variants drop the boolean outcome, while the set variants pass the completion flag to the
 * already-complete check.
 */
package com.google.android.play.core.tasks;

public final class TaskCompletionSource<ResultT> {
    private final TaskImpl<ResultT> task = new TaskImpl<>();

    public final void trySetException(Exception e) {
        task.trySetException(e);
    }

    public final Task<ResultT> getTask() {
        return task;
    }

    public final void trySetResult(ResultT result) {
        task.trySetResult(result);
    }

    public final void setException(Exception e) {
        task.setException(e);
    }

    public final void setResult(ResultT o) {
        task.setResult(o);
    }
}
