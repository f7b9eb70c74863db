// Stand-in for com.bytedance.sdk.openadsdk.core.adload.common.LoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.common;

public interface LoadCallback {
    public default void onCached(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1) {}
    public default void onComplete() {}
    public default void onLoad() {}
    public default void onLoad(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1) {}
    public default void onLoadFinished(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1, com.bytedance.sdk.openadsdk.core.component.reward.RewardResultData a2, boolean a3) {}
    public default void onReady(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1) {}
    public default void onStart() {}
}
