// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.loader.RewardTypeHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.loader;

public class RewardTypeHelper {
    public RewardTypeHelper() {}
    public static java.lang.Object toRewardType(boolean a0) { return null; }
}
