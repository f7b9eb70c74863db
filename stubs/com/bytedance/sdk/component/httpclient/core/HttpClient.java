// Stand-in for com.bytedance.sdk.component.httpclient.core.HttpClient, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class HttpClient {
    public HttpClient() {}
    public java.lang.Object newCall(java.lang.Object a0) { return null; }
    public static class HttpClientBuilder {
        public HttpClientBuilder() {}
        public com.bytedance.sdk.component.httpclient.core.HttpClient build() { return null; }
    }
}
