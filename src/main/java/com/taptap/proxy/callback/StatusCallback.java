/*
 * Callback that receives a single integer status through onStatus.
 */
package com.taptap.proxy.callback;

public interface StatusCallback {
    void onStatus(int status);
}
