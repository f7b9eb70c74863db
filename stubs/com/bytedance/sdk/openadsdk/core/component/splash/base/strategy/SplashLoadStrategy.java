// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.strategy.SplashLoadStrategy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.strategy;

public interface SplashLoadStrategy {
    public default void load(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams a0, com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashCallback<com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig, com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial> a1) {}
}
