// Stand-in for com.bytedance.sdk.openadsdk.report.model.PreloadSizeEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report.model;

public class PreloadSizeEvent {
    public PreloadSizeEvent() {}
    public PreloadSizeEvent(java.lang.Object a0, int a1) {}
    public void setVideoInfo(com.bykv.vk.openvk.component.video.api.model.VideoModel a0) {}
}
