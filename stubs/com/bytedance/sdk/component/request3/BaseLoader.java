// Stand-in for com.bytedance.sdk.component.request3.BaseLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request3;

public class BaseLoader {
    public BaseLoader() {}
    public BaseLoader(java.lang.Object a0) {}
    public com.bytedance.sdk.component.request2.RequestConfig client;
    public boolean keepResponseBytes;
    public java.lang.String rawUrl;
    public java.lang.String url;
    public java.lang.Object addHeader(java.lang.String a0, java.lang.String a1) { return null; }
    public void applyHeaders(java.lang.Object a0) {}
    public com.bytedance.sdk.component.network.CacheResponse execute() { return null; }
    public java.lang.Object getRequestTag() { return null; }
    public java.lang.Object getTag() { return null; }
    public com.bytedance.sdk.component.network.CacheResponse loadBlocking() { return null; }
    public void prepareRequest(java.lang.Object a0) {}
    public void putHeader(java.lang.String a0, java.lang.String a1) {}
    public void putParam(java.lang.String a0, java.lang.String a1) {}
    public void setHeaders(java.util.HashMap<java.lang.String,java.lang.String> a0) {}
    public void setUrl(java.lang.String a0) {}
    public void setVersion(java.lang.String a0) {}
}
