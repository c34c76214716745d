// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.config;

import com.hjq.http.model.CacheMode;

/**
 * The server requests are sent to.
 */
public interface IRequestServer {

    /** Base URL, e.g. "http://host/api/"; an API's path is appended to it. */
    String getHost();

    /** Cache policy; ignored by the stand-in. */
    CacheMode getCacheMode();
}
