// Stand-in for com.bytedance.sdk.openadsdk.core.config.SplashAdBundle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class SplashAdBundle {
    public SplashAdBundle() {}
    public java.util.List<com.bytedance.sdk.openadsdk.core.config.AdInfo3> getAds() { return null; }
}
