/*
 * HttpException that also carries the HttpData response it was raised for, so a handler can read
 * the server's payload alongside the message and the optional cause.
 */
package com.renladex.record.http.yichang;

import androidx.annotation.NonNull;

import com.hjq.http.exception.HttpException;
import com.renladex.record.http.model.HttpData;

public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    @NonNull
    public HttpData<?> getHttpData() {
        return mData;
    }
}
