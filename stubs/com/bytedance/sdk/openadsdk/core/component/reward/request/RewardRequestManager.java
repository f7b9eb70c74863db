// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequestManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

public class RewardRequestManager {
    public RewardRequestManager() {}
    public static com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequestManager getInstance() { return null; }
    public java.lang.Object requestAd(com.bytedance.sdk.openadsdk.ads.model.slot.AdDisplaySize a0, java.lang.String a1, int a2, com.bytedance.sdk.openadsdk.core.component.reward.request.RewardAdCallbackWrapper a3) { return null; }
}
