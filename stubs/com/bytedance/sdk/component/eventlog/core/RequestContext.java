// Stand-in for com.bytedance.sdk.component.eventlog.core.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class RequestContext extends com.bytedance.sdk.component.event.api.RequestContext {
    public RequestContext() {}
}
