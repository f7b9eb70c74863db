// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashViewConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashViewConfig {
    public SplashViewConfig() {}
    public SplashViewConfig(java.lang.Object a0, java.lang.Object a1) {}
    public SplashViewConfig(com.bytedance.sdk.openadsdk.core.image.loader.LoadedImage a0, java.lang.Object a1, java.lang.Object a2) {}
    public void bindRequestInfo(java.lang.Object a0) {}
    public void setCacheHit(boolean a0) {}
    public void setCacheResponse(com.bytedance.sdk.component.network.CacheResponse a0) {}
    public void setFromPreload(boolean a0) {}
    public void setHeaders(java.lang.Object a0) {}
    public void setPartial(boolean a0) {}
    public void setPreferredUrl(java.lang.String a0) {}
    public void setRequestInfo(java.lang.Object a0) {}
    public void setStatus(java.lang.Object a0) {}
    public void setValid(boolean a0) {}
    public void setVideoKey(java.lang.Object a0) {}
}
