package com.renladex.record;

import android.app.Application;
import android.content.Context;

import com.hjq.http.EasyConfig;
import com.renladex.record.http.yuming.ReleaseServer;

import okhttp3.OkHttpClient;

/**
 * Keeps the application context for the static utilities and hands the server to the HTTP library.
 */
public class App extends Application {

    private static Context sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        EasyConfig.with(new OkHttpClient()).setServer(new ReleaseServer()).into();
    }
}
