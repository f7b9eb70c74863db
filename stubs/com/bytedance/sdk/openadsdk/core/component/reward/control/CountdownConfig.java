// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.control.CountdownConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.control;

public class CountdownConfig {
    public CountdownConfig() {}
    public static boolean getDelaySeconds() { return false; }
    public static int getIntervalSeconds() { return 0; }
}
