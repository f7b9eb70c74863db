// Stand-in for com.bytedance.sdk.openadsdk.upie.video.lottie.UpieVideoView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.upie.video.lottie;

public class UpieVideoView extends com.bykv.vk.openvk.component.video.api.renderview.RenderView {
    public UpieVideoView() {}
}
