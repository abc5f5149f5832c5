package com.bribeza.networklibrary.http.librequest.callback;

import com.bribeza.networklibrary.http.librequest.BaseResponse;

/**
 * What a request hands its callback: the server's envelope, or code -1 with the error message when
 * the request failed before an answer could be read.
 */
public class ResponseResult<T> extends BaseResponse<T> {

    public static <T> ResponseResult<T> failure(String message) {
        ResponseResult<T> result = new ResponseResult<>();
        result.code = -1;
        result.msg = message;
        return result;
    }
}
