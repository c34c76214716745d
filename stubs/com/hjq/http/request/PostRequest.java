// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POSTs an {@link IRequestApi}'s fields as JSON to the configured server's host plus the API's
 * path, with OkHttp, and answers the listener on the main thread: the body parsed with Gson into
 * the listener's type, or an {@link HttpException} for an HTTP error, a network error or a body
 * that does not parse.
 */
public final class PostRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private IRequestApi mApi;

    public PostRequest(LifecycleOwner owner) {
    }

    public PostRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    public <T> void request(OnHttpListener<T> listener) {
        EasyConfig config = EasyConfig.getInstance();
        Request request = new Request.Builder()
                .url(config.getServer().getHost() + mApi.getApi())
                .post(RequestBody.create(GSON.toJson(mApi), JSON))
                .build();
        Type type = resultType(listener);
        config.getClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, new HttpException(e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(listener, new HttpException("HTTP " + r.code() + " from " + r.request().url()));
                        return;
                    }
                    T result = GSON.fromJson(r.body().string(), type);
                    if (result == null) {
                        throw new JsonParseException("empty body");
                    }
                    new Handler(Looper.getMainLooper()).post(() -> listener.onSucceed(result));
                } catch (IOException | RuntimeException e) {
                    fail(listener, new HttpException(e.getMessage(), e));
                }
            }
        });
    }

    private static void fail(OnHttpListener<?> listener, HttpException e) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFail(e));
    }

    /** The T of the listener's OnHttpListener&lt;T&gt;, e.g. HttpData. */
    private static Type resultType(OnHttpListener<?> listener) {
        for (Type type : listener.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == OnHttpListener.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return Object.class;
    }
}
