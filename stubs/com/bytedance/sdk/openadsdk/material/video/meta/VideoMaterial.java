// Stand-in for com.bytedance.sdk.openadsdk.material.video.meta.VideoMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.material.video.meta;

public class VideoMaterial {
    public VideoMaterial() {}
    public java.lang.String getTrackingJson() { return null; }
}
