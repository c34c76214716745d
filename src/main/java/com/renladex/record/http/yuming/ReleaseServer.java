/*
 * Gives EasyHttp its base host for request paths, plus a cache mode that serves cached data once a
 * request has failed.
 */
package com.renladex.record.http.yuming;

import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

/**
 *    desc   : 正式环境服务器
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public CacheMode getCacheMode() {
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

    @Override
    public String getHost() {
        return "http://record-server.example/resource-api/api/"; // 正式
    }

}
