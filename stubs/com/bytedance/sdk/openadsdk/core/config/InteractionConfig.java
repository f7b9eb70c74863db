// Stand-in for com.bytedance.sdk.openadsdk.core.config.InteractionConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class InteractionConfig {
    public InteractionConfig() {}
    public java.lang.Object getCount() { return null; }
    public int getMode() { return 0; }
    public java.lang.Object getOffset() { return null; }
    public int getSize() { return 0; }
    public int getSpacing() { return 0; }
}
