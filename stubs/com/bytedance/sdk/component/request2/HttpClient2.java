// Stand-in for com.bytedance.sdk.component.request2.HttpClient2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class HttpClient2 {
    public HttpClient2() {}
    public com.bytedance.sdk.component.request2.HttpClient2 getHttpClient() { return null; }
    public com.bytedance.sdk.component.request2.HttpClient2 getNetClient() { return null; }
    public com.bytedance.sdk.component.request2.HttpClient2 getSdkConfig() { return null; }
    public com.bytedance.sdk.component.request2.HttpResponse newCall(java.lang.Object a0) { return null; }
}
