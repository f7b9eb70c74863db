// Stand-in for com.bytedance.sdk.openadsdk.ads.splash.display.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ads.splash.display;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.String getCacheKey() { return null; }
}
