// Stand-in for com.bytedance.sdk.component.http.client.HttpClient, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.client;

public class HttpClient {
    public HttpClient() {}
    public static class HttpClientBuilder {
        public HttpClientBuilder() {}
        public long connectTimeout;
        public java.util.concurrent.TimeUnit connectTimeoutUnit;
        public java.lang.Object extras;
        public java.util.Set<java.lang.String> hostWhitelist;
        public long readTimeout;
        public java.util.concurrent.TimeUnit readTimeoutUnit;
        public long writeTimeout;
        public java.util.concurrent.TimeUnit writeTimeoutUnit;
        public com.bytedance.sdk.component.http.client.HttpClient.HttpClientBuilder addInterceptor(java.lang.Object a0) { return null; }
        public void connectTimeout(long a0, java.util.concurrent.TimeUnit a1) {}
        public void dns(com.bytedance.sdk.component.net.request2.http.impl.FailureListenerAdapter a0) {}
        public void hostWhitelist(java.util.Set<java.lang.String> a0) {}
        public void readTimeout(long a0, java.util.concurrent.TimeUnit a1) {}
        public void writeTimeout(long a0, java.util.concurrent.TimeUnit a1) {}
        public com.bytedance.sdk.component.httpclient.core.HttpClient build() { return null; }
    }
}
