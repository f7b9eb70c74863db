// Stand-in for com.bytedance.sdk.openadsdk.exposure.api.rect.callback.ExposureListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.exposure.api.rect.callback;

public class ExposureListener {
    public ExposureListener() {}
    public org.json.JSONObject getRectJson() { return null; }
    public void onInteraction(org.json.JSONObject a0) {}
    public void onInvisible(org.json.JSONObject a0) {}
    public void onVisible(org.json.JSONObject a0) {}
    public void stop() {}
}
