/*
 * Runnable scheduled by CompleteListenerWrapper that hands the finished task to the wrapped
 * listener while holding the wrapper's lock, so calls through one wrapper never overlap.
 */
package com.google.android.play.core.tasks;

final class CompleteNotifier implements Runnable {
    final CompleteListenerWrapper wrapper;
    final Task task;

    CompleteNotifier(CompleteListenerWrapper wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (wrapper.lock) {
            if (wrapper.listener != null) {
                wrapper.listener.onComplete(task);
            }

        }
    }
}
