// Stand-in for com.bytedance.sdk.openadsdk.bridge.model.config.CheckConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.model.config;

public class CheckConfig {
    public CheckConfig() {}
    public boolean isCheckEnabled() { return false; }
}
