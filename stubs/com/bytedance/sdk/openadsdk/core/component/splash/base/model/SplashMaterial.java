// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.base.model;

public class SplashMaterial extends com.bytedance.sdk.openadsdk.core.config.AdResponse {
    public SplashMaterial() {}
    public void setAdInfo(java.lang.Object a0) {}
    public void setCheckTime(long a0) {}
    public void setCodeId(java.lang.Object a0) {}
    public void setErrorCode(int a0) {}
    public void setErrorMessage(java.lang.String a0) {}
    public void setFromCache(boolean a0) {}
    public void setResponseCode(java.lang.Object a0) {}
    public void setValid(boolean a0) {}
}
