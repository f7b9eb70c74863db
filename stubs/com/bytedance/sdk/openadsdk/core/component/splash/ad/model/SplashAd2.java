// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.ad.model.SplashAd2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.ad.model;

public class SplashAd2 extends com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashAd2 {
    public SplashAd2() {}
    public void setInfo(java.lang.Object a0) {}
    public void setStatus(java.lang.Object a0) {}
}
