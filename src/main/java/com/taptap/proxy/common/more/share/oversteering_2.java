package com.taptap.proxy.common.more.share;

import androidx.annotation.NonNull;

/**
 * Receives a result once it is ready.
 */
public interface oversteering_2<T> {
    void shrill(@NonNull T result);
}
