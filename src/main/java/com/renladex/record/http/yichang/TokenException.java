/*
 * HttpException subtype with no extra state; handlers tell it apart from other failures by its
 * type alone.
 */
package com.renladex.record.http.yichang;

import com.hjq.http.exception.HttpException;

public final class TokenException extends HttpException {

    public TokenException(String message) {
        super(message);
    }

    public TokenException(String message, Throwable cause) {
        super(message, cause);
    }
}
