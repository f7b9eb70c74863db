// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutImpl, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

public class TopLayoutImpl extends com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayout {
    public TopLayoutImpl() {}
    public TopLayoutImpl(android.content.Context a0) { super(a0); }
    public com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutImpl bind(com.bytedance.sdk.openadsdk.core.model.AdInfo a0) { return null; }
}
