// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.top.RewardBrowserMixTopLayoutImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

public class RewardBrowserMixTopLayoutImpl extends com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayout {
    public RewardBrowserMixTopLayoutImpl() {}
    public RewardBrowserMixTopLayoutImpl(android.content.Context a0) { super(a0); }
    public com.bytedance.sdk.openadsdk.core.component.reward.top.RewardBrowserMixTopLayoutImpl bind(com.bytedance.sdk.openadsdk.core.model.AdInfo a0) { return null; }
}
