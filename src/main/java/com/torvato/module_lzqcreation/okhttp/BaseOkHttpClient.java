/*
 * Builds one GET request from a URL plus ordered query parameters, sends it on a shared
 * OkHttpClient, and posts every outcome to the main thread through a shared Handler. Builder
 * setters can be called in any order, but build() must come last; it turns them into the Request
 * the instance keeps. Because the Request is fixed, enqueue can be called more than once, and each
 * call makes a new Call.
 */
package com.torvato.module_lzqcreation.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** One GET call with query parameters; its answer reaches a BaseCallBack on the main thread. */
public class BaseOkHttpClient {
    /**
     * Shared by all instances, so every call uses the same client.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Bound to the main looper, so all three BaseCallBack methods run on the UI thread, not on
     * OkHttp's worker thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Request request;

    private BaseOkHttpClient(Request request) {
        this.request = request;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(BaseCallBack callBack) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callBack.onFailure(call, e));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the response on both branches; the body is read in
                // full before closing, so the posted lambda carries only the string.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        String body = r.body().string();
                        MAIN.post(() -> callBack.onSuccess(body));
                    } else {
                        MAIN.post(() -> callBack.onError(r.code()));
                    }
                }
            }
        });
    }

    public static class Builder {
        /**
         * LinkedHashMap keeps insertion order, so query parameters appear in the order added;
         * adding a key again replaces its value but keeps its first position.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String url;

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /** GET is the only method; the parameters go into the query. */
        public Builder get() {
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public BaseOkHttpClient build() {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL, so url(...) must be
            // set to a valid http or https address before build().
            HttpUrl.Builder httpUrl = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            return new BaseOkHttpClient(new Request.Builder().url(httpUrl.build()).get().build());
        }
    }
}
