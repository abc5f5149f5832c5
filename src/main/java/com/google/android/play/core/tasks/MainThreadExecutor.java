/*
 * Executor that posts each runnable to a Handler on the main looper, so it always runs later on
 * the main thread, never inline.
 */
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

final class MainThreadExecutor implements Executor {
    private final Handler handler;

    public MainThreadExecutor() {
        handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable task) {
        handler.post(task);
    }
}
