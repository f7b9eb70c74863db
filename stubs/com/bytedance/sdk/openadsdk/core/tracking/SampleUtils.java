// Stand-in for com.bytedance.sdk.openadsdk.core.tracking.SampleUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tracking;

public class SampleUtils {
    public SampleUtils() {}
    public static boolean isSampled() { return false; }
    public static boolean isSampled(float a0, boolean a1) { return false; }
    public static boolean shouldSample(float a0, boolean a1) { return false; }
}
