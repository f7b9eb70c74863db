// Stand-in for com.bytedance.sdk.component.jsbridge.BindTarget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class BindTarget<T, U> {
    public BindTarget() {}
    public java.lang.Object TTDelegateActivity;
    public org.json.JSONObject execute(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) { return null; }
    public org.json.JSONObject handle(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) { return null; }
    public org.json.JSONObject handleRequest(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) { return null; }
    public org.json.JSONObject invoke(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) { return null; }
    public void setName(java.lang.String a0) {}
}
