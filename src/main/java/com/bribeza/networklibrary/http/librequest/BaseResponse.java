package com.bribeza.networklibrary.http.librequest;

/**
 * The envelope every API answer comes in: a code (0 is success), a message and the data.
 */
public class BaseResponse<T> {
    protected int code = -1;
    protected String msg;
    protected T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
