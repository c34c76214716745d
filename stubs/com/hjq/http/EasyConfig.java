// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http;

import com.hjq.http.config.IRequestServer;

import okhttp3.OkHttpClient;

/**
 * Global configuration: {@code EasyConfig.with(client).setServer(server).into();}
 * Calling the chain again replaces the previous configuration (tests use this to point requests
 * at a local server). Requests read the configuration when {@code request()} is called.
 */
public final class EasyConfig {

    private static volatile EasyConfig sInstance;

    private final OkHttpClient mClient;
    private IRequestServer mServer;

    private EasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static EasyConfig with(OkHttpClient client) {
        if (client == null) {
            throw new IllegalArgumentException("OkHttpClient must not be null");
        }
        return new EasyConfig(client);
    }

    public EasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    /** Makes this the configuration used by all later requests. */
    public void into() {
        sInstance = this;
    }

    /** The installed configuration, or null if {@link #into()} was never called. */
    public static EasyConfig getInstance() {
        return sInstance;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    /** May be null if no server was set. */
    public IRequestServer getServer() {
        return mServer;
    }
}
