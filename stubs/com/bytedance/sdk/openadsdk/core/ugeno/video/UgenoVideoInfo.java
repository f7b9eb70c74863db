// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.UgenoVideoInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class UgenoVideoInfo {
    public UgenoVideoInfo() {}
    public org.json.JSONObject getRecordData() { return null; }
}
