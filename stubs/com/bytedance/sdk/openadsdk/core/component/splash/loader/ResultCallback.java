// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.loader.ResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.loader;

public interface ResultCallback<T, U> {
    public default void onAdLoaded(com.bytedance.sdk.openadsdk.core.component.splash.ad.model.SplashAd2 a0) {}
    public default void onFailure(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial a0) {}
    public default void onMaterialLoaded(com.bytedance.sdk.openadsdk.core.component.splash.ad.model.SplashMaterial a0) {}
    public default void onSuccess(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2 a0) {}
}
