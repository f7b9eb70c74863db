// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAd2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashAd2 {
    public SplashAd2() {}
    public SplashAd2(com.bytedance.sdk.openadsdk.core.config.AdResult a0, boolean a1) {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo3 getAdInfo() { return null; }
    public void setDuration(java.lang.Object a0) {}
    public void setExtra(java.lang.Object a0) {}
    public void setFromCache(java.lang.Object a0) {}
    public void setPrice(java.lang.Object a0) {}
    public void setPriority(java.lang.Object a0) {}
    public void setSourceType(java.lang.Object a0) {}
}
