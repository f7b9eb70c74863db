// Stand-in for com.bytedance.sdk.component.eventlog.api.Dispatcher2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class Dispatcher2 {
    public Dispatcher2() {}
    public com.bytedance.sdk.component.eventlog.api.RequestContext getRequestContext() { return null; }
    public com.bytedance.sdk.component.eventlog.api.RequestSender getRequestSender() { return null; }
}
