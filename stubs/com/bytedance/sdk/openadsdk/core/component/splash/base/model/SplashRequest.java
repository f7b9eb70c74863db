// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashRequest {
    public SplashRequest() {}
    public com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize getDisplaySize() { return null; }
    public java.lang.Object getPriority() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdSessionInfo getSessionInfo() { return null; }
    public java.lang.String getSlotId() { return null; }
    public java.lang.Object isFromCache() { return null; }
}
