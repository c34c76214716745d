// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.model;

/**
 * Cache policy a server asks for. The stand-in does no caching; the value is only carried.
 */
public enum CacheMode {

    /** Use the cache only when the network request fails. */
    USE_CACHE_AFTER_FAILURE
}
