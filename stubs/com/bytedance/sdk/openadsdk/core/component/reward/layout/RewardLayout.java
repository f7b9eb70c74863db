// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class RewardLayout {
    public RewardLayout() {}
    public void clear() {}
    public void onVideoStop() {}
    public void setBarVisibility(int a0) {}
    public void setBottomBarVisibility(int a0) {}
    public void setBottomVisibility(int a0) {}
    public void setCompleted(boolean a0) {}
    public void setRewardReached(boolean a0) {}
    public void setTopBarVisibility(int a0) {}
    public void setTopVisibility(int a0) {}
}
