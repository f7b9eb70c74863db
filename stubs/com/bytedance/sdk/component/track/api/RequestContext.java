// Stand-in for com.bytedance.sdk.component.track.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.track.api;

public class RequestContext {
    public RequestContext() {}
    public com.bytedance.sdk.component.track.api.Decoder getConfig() { return null; }
    public android.content.Context getContext() { return null; }
}
