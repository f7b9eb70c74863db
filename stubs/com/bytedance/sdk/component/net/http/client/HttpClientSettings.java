// Stand-in for com.bytedance.sdk.component.net.http.client.HttpClientSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http.client;

public class HttpClientSettings {
    public HttpClientSettings() {}
    public static com.bytedance.sdk.component.net.http.client.HttpClientSettings getInstance() { return null; }
    public void setEnabled(boolean a0) {}
}
