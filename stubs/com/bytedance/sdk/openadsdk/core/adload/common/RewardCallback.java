// Stand-in for com.bytedance.sdk.openadsdk.core.adload.common.RewardCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.common;

public class RewardCallback {
    public RewardCallback() {}
    public void onComplete(com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoLoader a0) {}
    public void onStart(com.bytedance.sdk.openadsdk.core.component.reward.RewardVideoLoader a0) {}
}
