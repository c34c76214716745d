// Stand-in for the EasyHttp library (com.hjq.http), written for this project.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnHttpListener;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * POST of an {@link IRequestApi}'s fields as a JSON body to the configured server's host plus the
 * API's path. Sent asynchronously with OkHttp; no caching, no retries. The result goes to the
 * listener on the main thread, unless the owner's lifecycle is destroyed by then.
 */
public final class PostRequest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private final LifecycleOwner mOwner;
    private IRequestApi mApi;

    public PostRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public PostRequest api(IRequestApi api) {
        mApi = api;
        return this;
    }

    /**
     * Sends the request. A successful (2xx) response body is parsed with Gson into the listener's
     * type argument ({@code OnHttpListener<HttpData>} gives an HttpData); a String argument, or one
     * that cannot be found, gives the raw body. HTTP errors, network errors, an empty or unparsable
     * body and a missing server or API all go to onFail with an {@link HttpException}.
     */
    public <T> void request(OnHttpListener<T> listener) {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = config == null ? null : config.getServer();
        if (server == null) {
            fail(listener, new HttpException(
                    "No server configured: call EasyConfig.with(client).setServer(server).into()"));
            return;
        }
        if (mApi == null) {
            fail(listener, new HttpException("No request API set: call api(...) before request()"));
            return;
        }
        String url = join(server.getHost(), mApi.getApi());
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            fail(listener, new HttpException("Invalid request URL: " + url));
            return;
        }
        String json;
        try {
            json = GSON.toJson(mApi);
        } catch (RuntimeException e) {
            fail(listener, new HttpException(
                    "Could not serialise " + mApi.getClass().getName() + " to JSON", e));
            return;
        }
        Request request = new Request.Builder()
                .url(httpUrl)
                .post(RequestBody.create(json, JSON))
                .build();
        Type type = resultType(listener);

        config.getClient().newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                fail(listener, new HttpException(
                        "Request to " + httpUrl + " failed: " + e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        fail(listener, new HttpException("HTTP " + r.code() + " "
                                + r.message() + " from " + httpUrl));
                        return;
                    }
                    ResponseBody body = r.body();
                    String text = body == null ? "" : body.string();
                    handleBody(listener, type, text, httpUrl);
                } catch (IOException e) {
                    fail(listener, new HttpException(
                            "Could not read the response from " + httpUrl + ": " + e.getMessage(), e));
                }
            }
        });
    }

    private <T> void handleBody(OnHttpListener<T> listener, Type type, String text, HttpUrl url) {
        Object result;
        if (type == String.class) {
            result = text;
        } else {
            try {
                result = GSON.fromJson(text, type);
            } catch (RuntimeException e) {
                fail(listener, new HttpException("Could not parse the response from " + url
                        + " as " + type.getTypeName() + ": " + e.getMessage(), e));
                return;
            }
            if (result == null) {
                fail(listener, new HttpException("Empty response body from " + url));
                return;
            }
        }
        @SuppressWarnings("unchecked")
        T value = (T) result;
        deliver(() -> {
            if (listener != null) {
                listener.onSucceed(value);
            }
        });
    }

    private void fail(OnHttpListener<?> listener, HttpException e) {
        deliver(() -> {
            if (listener != null) {
                listener.onFail(e);
            }
        });
    }

    /** Runs on the main thread, skipped if the owner's lifecycle is destroyed by then. */
    private void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mOwner == null
                    || mOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                callback.run();
            }
        });
    }

    /** host + path with exactly one '/' between them. */
    private static String join(String host, String path) {
        String h = host == null ? "" : host;
        String p = path == null ? "" : path;
        if (h.endsWith("/") && p.startsWith("/")) {
            return h + p.substring(1);
        }
        if (!h.isEmpty() && !p.isEmpty() && !h.endsWith("/") && !p.startsWith("/")) {
            return h + "/" + p;
        }
        return h + p;
    }

    /** The T of OnHttpListener<T> as declared by the listener's class, or String if not found. */
    private static Type resultType(OnHttpListener<?> listener) {
        if (listener == null) {
            return String.class;
        }
        for (Class<?> c = listener.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType
                        && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    if (arg instanceof Class || arg instanceof ParameterizedType
                            || arg instanceof GenericArrayType) {
                        return arg;
                    }
                    return String.class;
                }
            }
        }
        return String.class;
    }
}
