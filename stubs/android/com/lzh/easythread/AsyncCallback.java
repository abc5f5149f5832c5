/* Stand-in for EasyThread's AsyncCallback (the library is not served). */
package com.lzh.easythread;

public interface AsyncCallback<T> {
    void onSuccess(T t);

    void onFailed(Throwable t);
}
