// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout.RewardJointEndCardFrameLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.endcard.layout;

public class RewardJointEndCardFrameLayout {
    public RewardJointEndCardFrameLayout() {}
    public RewardJointEndCardFrameLayout(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1) {}
}
