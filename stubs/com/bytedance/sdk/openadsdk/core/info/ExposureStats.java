// Stand-in for com.bytedance.sdk.openadsdk.core.info.ExposureStats, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.info;

public class ExposureStats {
    public ExposureStats() {}
    public static java.lang.Object count;
    public static java.lang.Object currentCountdown;
    public static java.lang.Object remainingSeconds;
}
