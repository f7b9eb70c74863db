// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.UGenoVideoInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class UGenoVideoInfo {
    public UGenoVideoInfo() {}
    public org.json.JSONObject getConfigJson() { return null; }
}
