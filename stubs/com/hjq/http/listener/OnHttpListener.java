// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.listener;

/**
 * Result of a request, delivered on the main thread. The response body is parsed into {@code T},
 * the type argument given where the listener is declared.
 */
public interface OnHttpListener<T> {

    void onSucceed(T result);

    void onFail(Exception e);
}
