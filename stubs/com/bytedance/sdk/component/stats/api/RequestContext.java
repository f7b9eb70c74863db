// Stand-in for com.bytedance.sdk.component.stats.api.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.stats.api;

public class RequestContext extends com.bytedance.sdk.component.eventlog.model.RequestContext {
    public RequestContext() {}
    public com.bytedance.sdk.component.eventlog.model.Callback2 getCallback() { return null; }
    public com.bytedance.sdk.component.stats.api.Callback2 getStoreConfig() { return null; }
}
