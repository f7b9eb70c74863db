// Stand-in for com.bytedance.sdk.openadsdk.core.config.FallbackDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class FallbackDisplaySize extends com.bytedance.sdk.openadsdk.display.model.size.AdDisplaySize {
    public FallbackDisplaySize() {}
    public FallbackDisplaySize(com.bytedance.sdk.openadsdk.display.model.size.AdDisplaySize a0) {}
}
