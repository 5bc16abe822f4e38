package com.torvato.module_lzqcreation.okhttp;

import java.io.IOException;

import okhttp3.Call;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public abstract class BaseCallBack {
    public abstract void onSuccess(Object response);

    public abstract void onError(int code);

    public abstract void onFailure(Call call, IOException e);
}
