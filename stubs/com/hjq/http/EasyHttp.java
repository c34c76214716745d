// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.request.PostRequest;

/**
 * Entry point for requests. Configure first with {@link EasyConfig}.
 */
public final class EasyHttp {

    /** A POST request; the stand-in ties nothing to the owner's lifecycle. */
    public static PostRequest post(LifecycleOwner owner) {
        return new PostRequest(owner);
    }
}
