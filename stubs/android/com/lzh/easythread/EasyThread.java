/*
 * Stand-in for the EasyThread library (not served): a named fixed thread pool with the builder,
 * execute and async members the app calls. Async results are delivered on the main thread.
 */
package com.lzh.easythread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class EasyThread {
    private final ExecutorService pool;
    private final Handler deliver = new Handler(Looper.getMainLooper());

    private EasyThread(ExecutorService pool) {
        this.pool = pool;
    }

    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    public <T> void async(Callable<T> callable, AsyncCallback<T> callback) {
        pool.execute(() -> {
            try {
                T result = callable.call();
                deliver.post(() -> callback.onSuccess(result));
            } catch (Throwable t) {
                deliver.post(() -> callback.onFailed(t));
            }
        });
    }

    public static final class Builder {
        private final int size;
        private String name = "easy-thread";
        private int priority = Thread.NORM_PRIORITY;
        private Callback callback;

        private Builder(int size) {
            this.size = size;
        }

        public static Builder createFixed(int size) {
            return new Builder(size);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * onStart, onCompleted and onError here wrap a pool worker thread's whole run, not each
         * task as EasyThread's own wrapper does. onStart therefore fires once per worker,
         * onCompleted only when a worker ends, and onError when a task's exception ends its
         * worker.
         */
        public EasyThread build() {
            AtomicInteger count = new AtomicInteger();
            return new EasyThread(Executors.newFixedThreadPool(size, runnable -> {
                String threadName = name + "-" + count.incrementAndGet();
                Thread thread = new Thread(() -> {
                    if (callback != null) {
                        callback.onStart(threadName);
                    }
                    try {
                        runnable.run();
                        if (callback != null) {
                            callback.onCompleted(threadName);
                        }
                    } catch (Throwable t) {
                        if (callback != null) {
                            callback.onError(threadName, t);
                        }
                    }
                }, threadName);
                thread.setPriority(priority);
                thread.setDaemon(true);
                return thread;
            }));
        }
    }
}
