// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.x.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.x;

public class vf extends com.bykv.vk.openvk.component.video.api.qv.m {
    public vf() {}
    public vf(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, android.widget.FrameLayout a1, com.bytedance.sdk.openadsdk.core.config.yr a2, com.bytedance.sdk.openadsdk.core.s.vf_2 a3) {}
}
