// Stand-in for com.bytedance.sdk.component.net.config.DebugConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.net.config;

public class DebugConfig {
    public DebugConfig() {}
    public static void setDebug(boolean a0) {}
    public void init(android.content.Context a0, boolean a1) {}
    public void setClientConfig(com.bytedance.sdk.component.config.ClientConfig a0) {}
}
