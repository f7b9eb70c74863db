// Stand-in for com.bytedance.sdk.component.eventlog.core.RequestContext, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.eventlog.core;

public class RequestContext {
    public RequestContext() {}
    public org.json.JSONObject getDecoder() { return null; }
}
