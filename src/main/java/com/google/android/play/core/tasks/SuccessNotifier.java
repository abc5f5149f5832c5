package com.google.android.play.core.tasks;

final class SuccessNotifier implements Runnable {
    final SuccessListenerWrapper wrapper;
    final Task task;

    SuccessNotifier(SuccessListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                // Only scheduled for successful tasks, so getResult returns the stored result
                // here.
                wrapper.listener.onSuccess(task.getResult());
            }

        }
    }
}
