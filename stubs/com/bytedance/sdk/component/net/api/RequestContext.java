// Stand-in for com.bytedance.sdk.component.net.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.api;

public class RequestContext {
    public RequestContext() {}
    public com.bytedance.sdk.component.net.api.Decoder getDecoder() { return null; }
    public java.lang.Object getTag() { return null; }
}
