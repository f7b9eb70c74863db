// Stand-in for com.bytedance.sdk.component.eventlog.api.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class Request2 extends com.bytedance.sdk.component.events.model.Request2 {
    public Request2() {}
    public int getFormat() { return 0; }
    public java.lang.Object getPayload() { return null; }
    public java.lang.String serialize() { return null; }
}
