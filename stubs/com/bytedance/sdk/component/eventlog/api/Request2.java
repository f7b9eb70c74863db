// Stand-in for com.bytedance.sdk.component.eventlog.api.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.api;

public class Request2 {
    public Request2() {}
    public boolean getFormat() { return false; }
    public java.lang.Object getPayload() { return null; }
    public boolean getPriority() { return false; }
    public java.lang.Object serialize() { return null; }
}
