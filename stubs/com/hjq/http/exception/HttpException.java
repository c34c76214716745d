// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.exception;

/**
 * Failure of a request: HTTP error status, network error, missing configuration or a response
 * body that could not be parsed. The message says which.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
