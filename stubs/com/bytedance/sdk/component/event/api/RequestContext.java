// Stand-in for com.bytedance.sdk.component.event.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.event.api;

public class RequestContext extends com.bytedance.sdk.component.events.model.RequestContext {
    public RequestContext() {}
    public com.bytedance.sdk.component.events.model.Decoder decoder() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getAltSource() { return null; }
    public java.lang.String getChannel() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getDefaultSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getDiskSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getExitSource() { return null; }
    public com.bytedance.sdk.component.policy.RetryPolicy getNetworkSource() { return null; }
    public android.os.Handler getThreadConfig() { return null; }
    public boolean isEnabled() { return false; }
}
