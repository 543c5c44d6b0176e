// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), not served here:
// a GET request run by OkHttp; the answer comes on the executor set by setExecutor, as in the
// library, else on the main thread. Requests to the time API (www.timeapi.io, the only host the app
// asks through it) go to the time server the app's settings name (MTCore, key time), if any.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import app.dratavel.android.vpn.core.MTCore;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {
    private static final String CONNECTION_ERROR = "connectionError";
    private static final String RESPONSE_FROM_SERVER_ERROR = "responseFromServerError";
    private static final String PARSE_ERROR = "parseError";

    private static final String TIME_API_HOST = "www.timeapi.io";

    private static OkHttpClient client;

    private final String url;
    private final Map<String, String> queryParameters;
    /** Kept with the request; OkHttp's dispatcher runs requests in arrival order. */
    private final Priority priority;
    private final Executor executor;

    ANRequest(GetRequestBuilder builder) {
        this.url = builder.url;
        this.queryParameters = new LinkedHashMap<>(builder.queryParameters);
        this.priority = builder.priority;
        this.executor = builder.executor;
    }

    private static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    private String getUrl() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) return url;
        HttpUrl.Builder urlBuilder = parsed.newBuilder();
        String timeServer = MTCore.time();
        // Unlike the library, which sends the URL as given, a request to the time API host goes
        // over plain http to the host:port held in the time setting, split at its last colon. If
        // the port part is not a number, Integer.parseInt throws, and getAsJSONObject reports that
        // as connectionError.
        if (TIME_API_HOST.equals(parsed.host()) && !timeServer.isEmpty()) {
            int colon = timeServer.lastIndexOf(':');
            urlBuilder.scheme("http").host(timeServer.substring(0, colon))
                    .port(Integer.parseInt(timeServer.substring(colon + 1)));
        }
        for (Map.Entry<String, String> entry : queryParameters.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return urlBuilder.build().toString();
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        final Request request;
        try {
            request = new Request.Builder().url(getUrl()).get().build();
        } catch (IllegalArgumentException e) {
            deliver(() -> listener.onError(new ANError(CONNECTION_ERROR, e)));
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> listener.onError(new ANError(CONNECTION_ERROR, e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    deliver(() -> listener.onError(new ANError(CONNECTION_ERROR, e)));
                    return;
                }
                // The library keeps the status code and the body in separate ANError fields. This
                // stub folds both into the message and gives the error no cause.
                if (response.code() >= 400) {
                    ANError anError = new ANError(RESPONSE_FROM_SERVER_ERROR + " " + response.code() + ": " + body, null);
                    deliver(() -> listener.onError(anError));
                    return;
                }
                try {
                    JSONObject json = new JSONObject(body);
                    deliver(() -> listener.onResponse(json));
                } catch (JSONException e) {
                    deliver(() -> listener.onError(new ANError(PARSE_ERROR, e)));
                }
            }
        });
    }

    private void deliver(Runnable answer) {
        if (executor != null) executor.execute(answer);
        else new Handler(Looper.getMainLooper()).post(answer);
    }

    public static class GetRequestBuilder {
        private final String url;
        private final Map<String, String> queryParameters = new LinkedHashMap<>();
        private Priority priority = Priority.MEDIUM;
        private Executor executor;

        public GetRequestBuilder(String url) {
            this.url = url;
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            queryParameters.put(key, value);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public GetRequestBuilder setExecutor(Executor executor) {
            this.executor = executor;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
