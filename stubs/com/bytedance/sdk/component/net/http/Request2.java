// Stand-in for com.bytedance.sdk.component.net.http.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http;

public class Request2 {
    public Request2() {}
    public boolean getBody() { return false; }
    public boolean getHandler() { return false; }
    public boolean getHeaders() { return false; }
    public java.lang.Object getMethod() { return null; }
    public java.lang.Object getTag() { return null; }
    public boolean getUrl() { return false; }
}
