// Stand-in for com.bytedance.sdk.component.client.core.HttpClient, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.client.core;

public class HttpClient {
    public HttpClient() {}
    public static class HttpClientBuilder extends com.bytedance.sdk.component.httpclient.core.HttpClient.HttpClientBuilder {
        public HttpClientBuilder() {}
    }
}
