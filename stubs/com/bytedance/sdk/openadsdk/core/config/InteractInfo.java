// Stand-in for com.bytedance.sdk.openadsdk.core.config.InteractInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class InteractInfo extends com.bytedance.sdk.component.adexpress.InteractEvent {
    public InteractInfo() {}
    public float x;
    public float y;
    public org.json.JSONObject toJson() { return null; }
}
