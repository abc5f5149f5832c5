/*
 * Shared executors: MAIN_THREAD posts to the main looper, and direct runs inline.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    static final Executor direct = new DirectExecutor();
}
