// Stand-in for com.bytedance.sdk.component.event.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.api;

public class RequestContext {
    public RequestContext() {}
    public java.lang.Object getAltSource() { return null; }
    public java.lang.String getChannel() { return null; }
    public android.content.Context getContext() { return null; }
    public com.bytedance.sdk.component.event.api.Decoder getDecoder() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getDefaultSource() { return null; }
    public boolean getDiskSource() { return false; }
    public java.lang.Object getExitSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getNetworkSource() { return null; }
    public boolean getThreadConfig() { return false; }
}
