// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdImage, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdImage {
    public AdImage() {}
    public int getHeight() { return 0; }
    public int getWidth() { return 0; }
}
