// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.config;

/**
 * One call to the server. Its instance fields are sent as the JSON body of the request.
 */
public interface IRequestApi {

    /** Path of the call relative to the server's host, e.g. "user/login". */
    String getApi();
}
