// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoLoader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward;

public class RewardVideoLoader {
    public RewardVideoLoader() {}
    public RewardVideoLoader(android.content.Context a0, java.lang.Object a1, com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize a2) {}
    public void preload() {}
    public void setAdType(int a0) {}
    public void setExpireTime(long a0) {}
    public void setRewardEnabled(boolean a0) {}
    public void setStatus(int a0) {}
}
