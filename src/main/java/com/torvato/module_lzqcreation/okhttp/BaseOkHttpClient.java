package com.torvato.module_lzqcreation.okhttp;

// TODO(Photo repair and report: jobs J13-J14 work end to end)
public class BaseOkHttpClient {

    public static Builder newBuilder() {
        return new Builder();
    }

    public void enqueue(BaseCallBack callBack) {
    }

    public static class Builder {
        public Builder addParam(String key, Object value) {
            return this;
        }

        public Builder get() {
            return this;
        }

        public Builder url(String url) {
            return this;
        }

        public BaseOkHttpClient build() {
            return new BaseOkHttpClient();
        }
    }
}
