// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.layout.CountdownRewardLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

public class CountdownRewardLayout extends com.bytedance.sdk.openadsdk.core.component.reward.layout.RewardLayout {
    public CountdownRewardLayout() {}
    public CountdownRewardLayout(boolean a0, com.bytedance.sdk.openadsdk.core.config.SystemInfo a1, boolean a2, java.lang.Object a3, java.lang.Object a4) {}
    public java.util.List getProgressCounter() { return null; }
    public boolean handleDialogConfirm() { return false; }
    public boolean isFinished() { return false; }
    public boolean isLoaded() { return false; }
    public boolean isOverlayShowing() { return false; }
    public boolean isTrackingEnabled() { return false; }
    public void onCountdownFinished() {}
    public void onLayoutChanged() {}
    public void onPageChanged() {}
    public void onVisibilityChanged(boolean a0) {}
    public void setOverlayShowing(boolean a0) {}
    public void setVisible(boolean a0) {}
    public void updateCountdown(int a0) {}
    public void updateCountdown(java.lang.String a0, int a1, int a2, boolean a3) {}
}
