// Stand-in for com.bytedance.sdk.component.jsbridge.BindTarget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class BindTarget<T, U> extends com.bytedance.sdk.component.jsbridge.Handler {
    public BindTarget() {}
    public com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity TTDelegateActivity;
    public org.json.JSONObject execute(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) throws java.lang.Exception { return null; }
    public org.json.JSONObject handle(org.json.JSONObject a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) throws java.lang.Exception { return null; }
    public U handleRequest(T a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) throws java.lang.Exception { return null; }
    public U invoke(T a0, com.bytedance.sdk.component.jsbridge.BridgeContext a1) throws java.lang.Exception { return null; }
}
