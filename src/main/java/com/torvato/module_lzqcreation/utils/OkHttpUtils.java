/*
 * Sends a bare GET to a URL and passes either the body text or an exception to the callback. Both
 * callback methods run on OkHttp's background thread, so any UI work must be posted to the main
 * thread by the caller.
 */
package com.torvato.module_lzqcreation.utils;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Plain GET requests; the callback runs on OkHttp's thread. */
public class OkHttpUtils {

    /**
     * One client is shared by all calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public interface OkHttpCallback {
        void onSuccess(String jsonStr);

        void onFailure(Exception e);
    }

    public static void doGetRequest(String url, OkHttpCallback callback) {
        // Request.Builder.url throws IllegalArgumentException at once for a malformed url, before
        // anything is enqueued, and no callback method runs.
        client.newCall(new Request.Builder().url(url).get().build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The response is closed on both branches; the body is read in full before
                // closing.
                try (Response r = response) {
                    if (r.isSuccessful()) {
                        callback.onSuccess(r.body().string());
                    } else {
                        callback.onFailure(new IOException("HTTP " + r.code() + " for " + url));
                    }
                }
            }
        });
    }
}
