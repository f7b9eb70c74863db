// Stand-in for com.bytedance.sdk.component.cache.store.ResponseHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.store;

public class ResponseHandler {
    public ResponseHandler() {}
    public static com.bytedance.sdk.component.cache.store.ResponseHandler forContext(com.bytedance.sdk.component.events.model.RequestContext a0) { return null; }
    public static java.lang.Object getInstance(com.bytedance.sdk.component.events.model.RequestContext a0) { return null; }
    public void sendData(java.lang.String a0, java.util.List<java.lang.String> a1, boolean a2, java.util.Map<java.lang.String,java.lang.String> a3, org.json.JSONObject a4) {}
    public void sendEvent(java.lang.String a0) {}
}
