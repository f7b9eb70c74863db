// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.request.RewardAdCallbackWrapper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

public class RewardAdCallbackWrapper {
    public RewardAdCallbackWrapper() {}
    public RewardAdCallbackWrapper(java.lang.Object a0) {}
    public void onCache(com.bytedance.sdk.openadsdk.ads.model.result.AdResult a0) {}
    public void onError(int a0, java.lang.String a1) {}
    public void onStart() {}
    public void onSuccess(com.bytedance.sdk.openadsdk.ads.model.result.AdResult a0) {}
}
