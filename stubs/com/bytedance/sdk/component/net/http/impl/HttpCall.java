// Stand-in for com.bytedance.sdk.component.net.http.impl.HttpCall, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.http.impl;

public class HttpCall implements com.bytedance.sdk.component.request2.Call2 {
    public HttpCall() {}
    public HttpCall(java.lang.Object a0) {}
}
