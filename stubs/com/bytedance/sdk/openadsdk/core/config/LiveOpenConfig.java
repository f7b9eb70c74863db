// Stand-in for com.bytedance.sdk.openadsdk.core.config.LiveOpenConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class LiveOpenConfig {
    public LiveOpenConfig() {}
    public int getCheckMode() { return 0; }
    public long getTimeout() { return 0; }
    public java.lang.Object getType() { return null; }
}
