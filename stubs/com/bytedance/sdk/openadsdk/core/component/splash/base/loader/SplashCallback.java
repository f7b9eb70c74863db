// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.loader;

public class SplashCallback<T, U> {
    public SplashCallback() {}
    public void onFailure(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial a0) {}
    public void onSuccess(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig a0) {}
    public void onUpdate(com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig a0) {}
}
