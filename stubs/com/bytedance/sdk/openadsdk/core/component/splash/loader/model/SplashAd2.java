// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashAd2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.loader.model;

public class SplashAd2 {
    public SplashAd2() {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdResponse getResponse() { return null; }
}
