// Stand-in for com.bytedance.sdk.component.http.request.HttpRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.http.request;

public class HttpRequest {
    public HttpRequest() {}
    public RequestInfo getRequestInfo() { return null; }
    public java.lang.Object setListenerProvider(java.lang.Object a0) { return null; }
    public static class RequestInfo { public java.lang.String getUrl() { return null; } }
}
