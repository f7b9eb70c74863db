// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.ad.model.SplashRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.ad.model;

public class SplashRequest extends com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest {
    public SplashRequest() {}
    public com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize getAdSlot() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdSessionInfo getLoadParams() { return null; }
    public void setInfo(java.lang.Object a0) {}
    public void setStatus(java.lang.Object a0) {}
}
