// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdData, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdData {
    public AdData() {}
    public java.util.List<com.bytedance.sdk.openadsdk.core.config.AdMaterial> getMaterials() { return null; }
    public boolean isValid() { return false; }
}
