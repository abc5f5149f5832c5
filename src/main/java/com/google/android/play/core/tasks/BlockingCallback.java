/*
 * One-shot latch that lets await return after either onSuccess or onFailure fires; Tasks.await
 * registers it as both listeners so the waiting thread wakes on either outcome.
 */
package com.google.android.play.core.tasks;

import java.util.concurrent.CountDownLatch;

final class BlockingCallback implements OnSuccessListener, OnFailureListener {
    private final CountDownLatch latch = new CountDownLatch(1);

    BlockingCallback(byte[] unused) {}

    @Override
    public final void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }
}
