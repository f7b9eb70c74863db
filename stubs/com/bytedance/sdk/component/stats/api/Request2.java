// Stand-in for com.bytedance.sdk.component.stats.api.Request2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.stats.api;

public class Request2 extends com.bytedance.sdk.component.events.model.Request2 {
    public Request2() {}
    public java.lang.String getKey() { return null; }
}
