// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.data.model.SplashAd2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.data.model;

public class SplashAd2 extends com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashAd2 {
    public SplashAd2() {}
    public SplashAd2(com.bytedance.sdk.openadsdk.core.config.AdPayload a0, boolean a1) {}
    public void setAdInfo(java.lang.Object a0) {}
    public SplashAd2(com.bytedance.sdk.openadsdk.core.AdNetApi.AdPayload a0, boolean a1) {}
}
