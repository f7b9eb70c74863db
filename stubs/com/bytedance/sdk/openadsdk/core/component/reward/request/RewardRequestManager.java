// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.request.RewardRequestManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.request;

public class RewardRequestManager {
    public RewardRequestManager() {}
    public static java.lang.Object getInstance() { return null; }
}
