// Stand-in for com.bytedance.sdk.component.eventlog.core.net.RequestBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core.net;

public class RequestBuilder {
    public RequestBuilder() {}
    public void addHeader(java.lang.String a0, java.lang.String a1) {}
    public java.lang.Object enqueue(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.component.eventlog.core.net.NetResponse execute() { return null; }
    public void setBody(java.lang.String a0, byte[] a1) {}
    public void setEndpoint(java.lang.Object a0) {}
    public void setStringBody(java.lang.String a0) {}
}
