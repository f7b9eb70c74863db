// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.EndCardLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class EndCardLayout extends com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout {
    public EndCardLayout() {}
    public EndCardLayout(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, boolean a2) {}
    public void setProgress(int a0, int a1) {}
}
