/*
 * Each request is prepared on the caller's thread and run on a cached thread pool by call. deliver
 * then posts the result to the main looper. call POSTs when it has a body and GETs otherwise. It
 * turns a non-200 status, an exception or an empty body into a failure with code -1, so a given
 * callback always gets a result object.
 */
package com.bribeza.networklibrary.http.librequest;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.bribeza.networklibrary.http.librequest.callback.ResponseCallback;
import com.bribeza.networklibrary.http.librequest.callback.ResponseResult;
import com.google.gson.Gson;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the app's API requests off the main thread and hands each result to its callback on the
 * main thread. Answers are JSON envelopes ({@link BaseResponse}) whose data is parsed into the
 * class the caller names (a primitive such as Kotlin's Boolean as its boxed class).
 */
public class HttpRequestManager {
    private static final int TIMEOUT_MS = 15_000;
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    private final Gson gson = new Gson();
    /**
     * A cached pool starts threads as needed, so concurrent requests do not queue behind each
     * other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /** POSTs the request as JSON. */
    public <T> void sendRequest(String url, BaseRequest request, Class<T> dataClass,
                                @Nullable ResponseCallback<T> callback) {
        // The request is serialised on the calling thread before it is queued, so changing the
        // request object afterwards does not change what is sent.
        String body = gson.toJson(request);
        executor.execute(() -> deliver(call(url, body, dataClass), callback));
    }

    /** GETs the URL with the parameters as its query. */
    public <T> void get(String url, Map<String, String> params, Class<T> dataClass,
                        @Nullable ResponseCallback<T> callback) {
        // Uri.Builder encodes each parameter and appends it to any query the URL already has. An
        // empty map adds nothing.
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> param : params.entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        String fullUrl = builder.build().toString();
        executor.execute(() -> deliver(call(fullUrl, null, dataClass), callback));
    }

    private <T> ResponseResult<T> call(String url, @Nullable String body, Class<T> dataClass) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // A non-null body is what selects POST. get passes null and keeps the default GET.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // Any status other than 200 is a failure, other 2xx codes included, and the error body
            // is not read.
            if (status != HttpURLConnection.HTTP_OK) {
                return ResponseResult.failure("HTTP " + status);
            }
            String json;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                json = bytes.toString(StandardCharsets.UTF_8.name());
            }
            ResponseResult<T> result = gson.fromJson(json,
                    TypeToken.getParameterized(ResponseResult.class, Primitives.wrap(dataClass)).getType());
            // Gson returns null for an empty body. That case is reported as a failure instead of
            // handing null to the callback.
            return result != null ? result : ResponseResult.failure("empty answer");
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text "null", so msg is never
            // null here.
            return ResponseResult.failure(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private <T> void deliver(ResponseResult<T> result, @Nullable ResponseCallback<T> callback) {
        // With no callback, the request still runs and only its result is dropped.
        if (callback != null) {
            mainHandler.post(() -> callback.onResponse(result));
        }
    }
}
