/*
 * Holds one process-wide bandbox_2 value in a singleton enum, with an AtomicReference making it
 * visible across threads: setListener replaces it, and a() returns the latest value, which is null
 * until first set.
 */
package com.google.android.play.core.splitinstall;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

import teddy.bandbox_2;
import teddy.oversteering_2;

public enum ListenerRegistry implements oversteering_2 {
    INSTANCE;
    private static final AtomicReference<bandbox_2> listenerRef = new AtomicReference<>(null);

    @Override
    @Nullable
    public final bandbox_2 a() {
        return listenerRef.get();
    }

    public final void setListener(bandbox_2 listener) {
        listenerRef.set(listener);
    }
}
