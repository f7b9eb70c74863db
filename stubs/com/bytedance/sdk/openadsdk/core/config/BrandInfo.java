// Stand-in for com.bytedance.sdk.openadsdk.core.config.BrandInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class BrandInfo {
    public BrandInfo() {}
    public java.lang.Object getLogoUrl() { return null; }
    public java.lang.Object getName() { return null; }
}
