// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.loader.model.SplashMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.loader.model;

public class SplashMaterial {
    public SplashMaterial() {}
    public void setErrorCode(int a0) {}
    public void setErrorMessage(java.lang.String a0) {}
    public void setLoadStatus(int a0) {}
    public void setMessage(java.lang.String a0) {}
    public void setStatus(int a0) {}
}
