// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoExtra, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class UgenoExtra {
    public UgenoExtra() {}
    public org.json.JSONObject getConfig() { return null; }
}
