package com.google.android.play.core.tasks;

final class FailureNotifier implements Runnable {
    final FailureListenerWrapper wrapper;
    final demersal.economization task;

    FailureNotifier(FailureListenerWrapper wrapper, demersal.economization task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                // Passes the exception the task stored when it failed.
                wrapper.listener.onFailure(task.economization());
            }
        }
    }
}
