/*
 * Runnable that gives the task's stored exception to the wrapped failure listener, holding the
 * wrapper's lock, after FailureListenerWrapper has seen the task fail.
 */
package com.google.android.play.core.tasks;

final class FailureNotifier implements Runnable {
    final FailureListenerWrapper wrapper;
    final Task task;

    FailureNotifier(FailureListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                wrapper.listener.onFailure(task.getException());
            }
        }
    }
}
