/*
 * Static helpers that build already-completed tasks and block a thread until a task finishes,
 * turning a failure into ExecutionException with the task's exception as its cause.
 */
package com.google.android.play.core.tasks;

import androidx.annotation.NonNull;

import com.google.android.play.core.internal.aught_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Tasks {
    private static <ResultT> ResultT getResult(Task<ResultT> task) throws ExecutionException {
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        } else {
            return task.getResult();
        }
    }

    public static <ResultT> Task<ResultT> forException(Exception exception) {
        TaskImpl<ResultT> task = new TaskImpl<>();
        task.setException(exception);
        return task;
    }

    private static void addForwardingListeners(Task<?> task, BlockingCallback blocking) {
        Executor direct = TaskExecutors.direct;
        task.addOnSuccessListener(direct, blocking);
        task.addOnFailureListener(direct, blocking);
    }

    public static <ResultT> ResultT await(@NonNull Task<ResultT> task) throws ExecutionException, InterruptedException {
        aught_2.economization(task, "Task must not be null");
        // A finished task is read directly, with no listeners and no blocking.
        if (task.isComplete()) {
            return getResult(task);
        } else {
            BlockingCallback blocking = new BlockingCallback(null);
            // If the task completes between the isComplete check and these adds, each add's
            // immediate drain still releases the latch, so await cannot hang on that race.
            addForwardingListeners(task, blocking);
            blocking.await();
            return getResult(task);
        }
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        TaskImpl<ResultT> task = new TaskImpl<>();
        task.setResult(result);
        return task;
    }
}
