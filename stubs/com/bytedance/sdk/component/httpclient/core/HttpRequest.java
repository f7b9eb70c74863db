// Stand-in for com.bytedance.sdk.component.httpclient.core.HttpRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.httpclient.core;

public class HttpRequest {
    public HttpRequest() {}
    public com.bytedance.sdk.component.httpclient.core.RequestInfo request() { return null; }
}
