// Stand-in for com.bytedance.sdk.component.request2.HttpResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.request2;

public class HttpResponse {
    public HttpResponse() {}
    public com.bytedance.sdk.component.net.core.ResponseBody2 body() { return null; }
    public void close() {}
    public int code() { return 0; }
    public java.lang.Object enqueue(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.component.request2.HttpResponse execute() { return null; }
    public Body getBody() { return null; }
    public int getCode() { return 0; }
    public java.lang.String getHeader(java.lang.String a0, java.lang.Object a1) { return null; }
    public com.bytedance.sdk.component.request2.Headers2 getHeaders() { return null; }
    public java.lang.String header(java.lang.String a0) { return null; }
    public java.lang.String header(java.lang.String a0, java.lang.String a1) { return null; }
    public com.bytedance.sdk.component.request2.Headers2 headers() { return null; }
    public boolean isSuccessful() { return false; }
    public java.lang.String message() throws java.io.IOException { return null; }
    public com.bytedance.sdk.component.net.core.RequestMetrics metrics() { return null; }
    public com.bytedance.sdk.component.request2.HttpResponse newCall(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.component.request2.Protocol protocol() { return null; }
    public java.lang.Object rawBody() { return null; }
    public long receivedResponseAtMillis() { return 0; }
    public long receivedTime() { return 0; }
    public long requestTime() { return 0; }
    public long responseTime() { return 0; }
    public long sentRequestAtMillis() { return 0; }
    public long sentTime() { return 0; }
    public int statusCode() { return 0; }
    public static class Body { public byte[] getBytes() { return null; } }
}
