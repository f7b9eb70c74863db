// Stand-in for com.bytedance.sdk.openadsdk.device.EventCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.device;

public class EventCallback {
    public EventCallback() {}
    public void activate() {}
    public void applyParams(org.json.JSONObject a0) {}
    public java.lang.Object applySetting(java.lang.String a0, org.json.JSONObject a1) { return null; }
    public org.json.JSONObject buildConfig() { return null; }
    public org.json.JSONObject buildData() { return null; }
    public org.json.JSONObject buildDetails() { return null; }
    public org.json.JSONObject buildState() { return null; }
    public org.json.JSONObject buildStatus() { return null; }
    public org.json.JSONObject buildSummary() { return null; }
    public org.json.JSONObject buildTarget() { return null; }
    public void deactivate() {}
    public org.json.JSONObject evaluate(org.json.JSONObject a0) { return null; }
    public void finish() {}
    public void forwardMessage(org.json.JSONObject a0) {}
    public android.content.Context getContext() { return null; }
    public java.util.Map<java.lang.String, java.lang.String> getExtraInfo() { return null; }
    public java.lang.Object getFeatureFlag() { return null; }
    public java.lang.Object getHostKey() { return null; }
    public java.lang.Object getHostLabel() { return null; }
    public java.lang.Object getHostTag() { return null; }
    public java.lang.Object getHostText() { return null; }
    public java.lang.Object getHostValue() { return null; }
    public com.bytedance.sdk.openadsdk.device.Method getMethod() { return null; }
    public org.json.JSONObject getOptionalInfo() { return null; }
    public java.lang.Object getSupportFlag() { return null; }
    public void handleCommand(org.json.JSONObject a0) {}
    public void handleQuery(org.json.JSONObject a0) {}
    public void onEvent(int a0, java.lang.String a1) {}
    public void prepare() {}
    public void processRequest(org.json.JSONObject a0) {}
    public void recordEvent(org.json.JSONObject a0) {}
    public void refresh() {}
    public void release() {}
    public void reset() {}
    public void sendEvent(java.lang.String a0, org.json.JSONObject a1) {}
    public void start() {}
    public void submitData(org.json.JSONObject a0) {}
    public org.json.JSONObject transform(org.json.JSONObject a0) { return null; }
    public void triggerAction() {}
    public void updateState(org.json.JSONObject a0) {}
}
