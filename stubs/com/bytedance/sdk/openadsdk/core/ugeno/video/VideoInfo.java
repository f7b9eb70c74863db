// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.video.VideoInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.video;

public class VideoInfo {
    public VideoInfo() {}
    public org.json.JSONObject getJsonData() { return null; }
}
