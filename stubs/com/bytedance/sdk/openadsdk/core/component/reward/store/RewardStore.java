// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.store.RewardStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.store;

public class RewardStore {
    public RewardStore() {}
    public static com.bytedance.sdk.openadsdk.core.component.reward.store.RewardStore getStore(boolean a0, boolean a1) { return null; }
    public <T> T get(java.lang.String a0, long a1) { return null; }
}
