// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.business.verify.RewardHost, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.business.verify;

public class RewardHost {
    public RewardHost() {}
    public android.app.Activity getActivity() { return null; }
    public <T> T getAdModel() { return null; }
    public java.lang.String getRewardKey() { return null; }
    public void onDismiss() {}
    public void onPrepare() {}
    public void onRewardReady() {}
    public void updateRewardState(boolean a0, java.lang.Object a1, java.lang.Object a2) {}
    public void updateView(int a0, java.lang.Object a1) {}
}
