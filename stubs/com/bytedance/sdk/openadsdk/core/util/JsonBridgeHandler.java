// Stand-in for com.bytedance.sdk.openadsdk.core.util.JsonBridgeHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class JsonBridgeHandler extends com.bytedance.sdk.component.request3.BaseLoader {
    public JsonBridgeHandler() {}
    public JsonBridgeHandler(com.bytedance.sdk.component.request2.HttpClient2 a0) {}
    public void handleJsonRequest(java.lang.String a0) {}
    public void putParam(java.lang.String a0, java.lang.Object a1) {}
    public void sendJsonPrimary(org.json.JSONObject a0, java.lang.String a1) {}
    public void sendJsonSecondary(org.json.JSONObject a0, java.lang.String a1) {}
    public java.lang.Object setCallback(java.lang.Object a0) { return null; }
    public java.lang.Object setResponseCallback(java.lang.Object a0) { return null; }
}
