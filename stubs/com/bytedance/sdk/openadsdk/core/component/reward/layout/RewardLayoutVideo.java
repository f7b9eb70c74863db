// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutVideo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayoutVideo extends com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayoutEndCard {
    public RewardLayoutVideo() {}
    public RewardLayoutVideo(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, boolean a2) {}
}
