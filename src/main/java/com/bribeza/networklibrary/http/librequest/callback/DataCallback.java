package com.bribeza.networklibrary.http.librequest.callback;

/**
 * Receives one value, such as a changed setting or a count.
 */
public interface DataCallback<T> {
    void onResult(T data);
}
