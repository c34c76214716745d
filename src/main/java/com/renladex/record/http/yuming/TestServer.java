/*
 * Inherits the cache mode and overrides only getHost, which returns the same host as
 * ReleaseServer.
 */
package com.renladex.record.http.yuming;

/**
 *    desc   : 测试环境服务器
 */
public class TestServer extends ReleaseServer {

    @Override
    public String getHost() {
        return "http://record-server.example/resource-api/api/";
    }
}
