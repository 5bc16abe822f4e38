package com.torvato.module_lzqcreation.utils;

// TODO(Templates: jobs J10-J12 work end to end (creation home, more templates, template editor))
public class OkHttpUtils {

    public interface OkHttpCallback {
        void onSuccess(String jsonStr);

        void onFailure(Exception e);
    }

    public static void doGetRequest(String url, OkHttpCallback callback) {
    }
}
