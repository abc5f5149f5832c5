package com.bribeza.networklibrary.http.librequest.callback;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a result to its callback on the main thread.
 */
public final class ResultDispatcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ResultDispatcher() {
    }

    public static <T> void dispatch(ResponseResult<T> result, ResponseCallback<T> callback) {
        MAIN.post(() -> callback.onResponse(result));
    }
}
