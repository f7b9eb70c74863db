// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.utils.RewardTypeResolver, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.utils;

public class RewardTypeResolver {
    public RewardTypeResolver() {}
    public static int resolveType(java.lang.Object a0) { return 0; }
}
