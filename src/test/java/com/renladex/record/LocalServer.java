package com.renladex.record;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.model.CacheMode;

import java.io.IOException;
import java.net.InetAddress;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockWebServer;

/** Points the app's HTTP requests at a MockWebServer on loopback instead of the production server. */
public final class LocalServer {

    /** Call in the test body: App.onCreate has already installed the production server. */
    public static void use(MockWebServer server) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), 0);
        String host = server.url("/api/").toString();
        EasyConfig.with(new OkHttpClient()).setServer(new IRequestServer() {
            @Override public String getHost() { return host; }
            @Override public CacheMode getCacheMode() { return CacheMode.USE_CACHE_AFTER_FAILURE; }
        }).into();
    }
}
