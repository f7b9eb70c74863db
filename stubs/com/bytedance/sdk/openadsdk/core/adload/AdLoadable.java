// Stand-in for com.bytedance.sdk.openadsdk.core.adload.AdLoadable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload;

public interface AdLoadable {
    com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils UGenoUtils = null;
    public default com.bytedance.sdk.openadsdk.core.adload.callback.LoadCallback buildLoadCallback(com.bytedance.sdk.openadsdk.core.config.AdEntity a0, com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a1, com.bytedance.sdk.openadsdk.core.adload.callback.RewardCallback a2, android.os.Bundle a3) { return null; }
    public default void loadAd(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0) {}
    public default com.bytedance.sdk.openadsdk.core.adload.callback.LoadCallback loadFromResponse(com.bytedance.sdk.openadsdk.core.config.AdResponse a0, com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter a1, com.bytedance.sdk.openadsdk.core.config.AdSessionInfo a2, com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a3, com.bytedance.sdk.openadsdk.core.adload.callback.RewardCallback a4) { return null; }
    public default void onLoadError(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, int a1, java.lang.String a2, com.bytedance.sdk.openadsdk.core.config.LoadErrorReporter a3) {}
    public default boolean prepareLoad(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1) { return false; }
}
