// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward;

public class RewardResultData extends com.bytedance.sdk.openadsdk.ads.model.result.AdResult {
    public RewardResultData() {}
    public RewardResultData(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1, com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a2) {}
    public void markPreload() {}
    public void setActivity(boolean a0) {}
    public void setExpireTime(long a0) {}
    public void setPlayCount(int a0) {}
    public void setPlayable(boolean a0) {}
    public void setPreRender(boolean a0) {}
    public void setResultCode(int a0) {}
    public void setRewardCount(int a0) {}
    public void setRewardId(java.lang.String a0) {}
    public void setRewardKey(java.lang.Object a0) {}
    public void setStage(int a0) {}
    public void setUserId(java.lang.String a0) {}
    public void setValid(boolean a0) {}
}
