package com.bribeza.networklibrary.http.librequest.callback;

import androidx.annotation.NonNull;

/**
 * Receives a request's result on the main thread.
 */
public interface ResponseCallback<T> {
    void onResponse(@NonNull ResponseResult<T> response);
}
