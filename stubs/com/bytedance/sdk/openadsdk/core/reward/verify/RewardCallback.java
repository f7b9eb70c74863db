// Stand-in for com.bytedance.sdk.openadsdk.core.reward.verify.RewardCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.reward.verify;

public interface RewardCallback {
    public default void onComplete() {}
    public default void onFallback() {}
    public default void onNoVerify() {}
    public default void onVerifyResult(boolean a0, long a1) {}
    public default void onVerifySkipped() {}
}
