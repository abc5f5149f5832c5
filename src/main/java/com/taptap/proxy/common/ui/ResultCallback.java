/*
 * A single-method callback that hands one value of type T back to its caller.
 */
package com.taptap.proxy.common.ui;

/**
 * 只是为了显式的描述一个回调
 */
public interface ResultCallback<T> {
  void onResult(T t);
}
