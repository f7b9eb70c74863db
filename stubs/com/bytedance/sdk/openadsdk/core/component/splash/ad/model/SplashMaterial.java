// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.ad.model.SplashMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.ad.model;

public class SplashMaterial {
    public SplashMaterial() {}
    public java.lang.Object getInfo() { return null; }
    public java.lang.Object getStatus() { return null; }
}
