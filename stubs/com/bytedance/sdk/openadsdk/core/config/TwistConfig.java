// Stand-in for com.bytedance.sdk.openadsdk.core.config.TwistConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class TwistConfig {
    public TwistConfig() {}
    public java.lang.Object getDescription() { return null; }
    public java.lang.Object getDuration() { return null; }
    public java.lang.Object getIconUrl() { return null; }
    public java.lang.Object getMode() { return null; }
    public java.lang.Object getStyle() { return null; }
    public java.lang.Object getThreshold() { return null; }
    public java.lang.Object getTitle() { return null; }
}
