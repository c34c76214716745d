package com.renladex.record.http.model;

/**
 * Envelope of every server response: a status code, a message and the payload. Filled by Gson
 * from the response body.
 */
public class HttpData<T> {

    private int code;
    private String message;
    private T data;

    public T getData() {
        return data;
    }
}
