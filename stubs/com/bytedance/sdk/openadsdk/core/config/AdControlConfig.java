// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdControlConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdControlConfig {
    public AdControlConfig() {}
    public int getSubType() { return 0; }
    public boolean isDirectLoad() { return false; }
}
