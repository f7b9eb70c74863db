// Stand-in for com.bytedance.sdk.component.eventlog.model.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.model;

public class Request2 extends com.bytedance.sdk.component.stats.api.Request2 {
    public Request2() {}
    public java.lang.Object getPayload() { return null; }
}
