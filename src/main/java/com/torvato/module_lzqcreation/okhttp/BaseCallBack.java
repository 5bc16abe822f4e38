package com.torvato.module_lzqcreation.okhttp;

import java.io.IOException;

import okhttp3.Call;

/** Answer of a BaseOkHttpClient call, delivered on the main thread. */
public abstract class BaseCallBack {
    /** A 2xx answer; response is the body text. */
    public abstract void onSuccess(Object response);

    /** A non-2xx answer; code is its HTTP status. */
    public abstract void onError(int code);

    /** No answer: the call failed on the way (network, TLS, cancel). */
    public abstract void onFailure(Call call, IOException e);
}
