/*
 * Single-method callback, onProxyChange, with no arguments or result.
 */
package com.taptap.proxy.common.appproxy;

public interface ProxyChangeListener {

    void onProxyChange();
}
