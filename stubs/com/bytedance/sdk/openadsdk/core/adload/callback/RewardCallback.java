// Stand-in for com.bytedance.sdk.openadsdk.core.adload.callback.RewardCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

public class RewardCallback {
    public RewardCallback() {}
    public void onComplete(com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData a0) {}
    public void onError(int a0, java.lang.Object a1) {}
    public void onResult(com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData a0) {}
}
