// Stand-in for com.bytedance.sdk.openadsdk.core.config.DurationConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class DurationConfig {
    public DurationConfig() {}
    public int getDelaySeconds() { return 0; }
    public int getShowSeconds() { return 0; }
    public int getTimeoutSeconds() { return 0; }
}
