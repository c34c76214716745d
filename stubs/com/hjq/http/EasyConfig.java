// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http;

import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * The client and server that requests use: {@code EasyConfig.with(client).setServer(server).into();}
 * A later call replaces the earlier one (tests point requests at a local server this way).
 */
public final class EasyConfig {

    private static EasyConfig sInstance;

    private final OkHttpClient mClient;
    private IRequestServer mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public void into() {
        sInstance = this;
    }

    public static EasyConfig getInstance() {
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }
}
