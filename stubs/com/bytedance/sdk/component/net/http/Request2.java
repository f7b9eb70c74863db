// Stand-in for com.bytedance.sdk.component.net.http.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http;

public class Request2 {
    public Request2() {}
    public com.bytedance.sdk.component.net.http.RequestBody2 getBody() { return null; }
    public com.bytedance.sdk.component.httpclient.core.CachePolicy.TagBuilder getHandler() { return null; }
    public java.util.List getHeaders() { return null; }
    public java.lang.Object getMethod() { return null; }
    public java.lang.Object getTag() { return null; }
    public java.lang.Object getUrl() { return null; }
}
