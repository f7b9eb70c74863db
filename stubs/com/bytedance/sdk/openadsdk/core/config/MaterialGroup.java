// Stand-in for com.bytedance.sdk.openadsdk.core.config.MaterialGroup, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class MaterialGroup {
    public MaterialGroup() {}
    public java.lang.Object getGroupId() { return null; }
    public java.util.List<com.bytedance.sdk.openadsdk.core.config.AdMaterial> getImages() { return null; }
    public java.util.List<com.bykv.vk.openvk.component.video.api.model.VideoInfo> getVideos() { return null; }
    public void setGroupId(java.lang.String a0) {}
    public void setImages(java.util.ArrayList a0) {}
    public void setVideos(java.util.ArrayList a0) {}
}
