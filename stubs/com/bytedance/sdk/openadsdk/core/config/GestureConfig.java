// Stand-in for com.bytedance.sdk.openadsdk.core.config.GestureConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class GestureConfig {
    public GestureConfig() {}
    public java.lang.Object getAngle() { return null; }
    public java.lang.Object getDirection() { return null; }
    public java.lang.Object getDistance() { return null; }
    public java.lang.Object getDuration() { return null; }
    public java.lang.Object getSpeed() { return null; }
    public java.lang.Object getType() { return null; }
}
