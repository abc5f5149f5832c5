/*
 * Bean whose only field, value, is always an empty string.
 */
package com.taptap.proxy.common.bean;

public class BaseBean {

    public final String value;

    public BaseBean() {
        this.value = "";
    }
}
