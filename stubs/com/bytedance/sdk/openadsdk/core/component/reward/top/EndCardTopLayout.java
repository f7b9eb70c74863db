// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.top.EndCardTopLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

public class EndCardTopLayout extends com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutListener {
    public EndCardTopLayout() {}
    public EndCardTopLayout(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, com.bytedance.sdk.openadsdk.core.model.AdInfo a1, com.bytedance.sdk.openadsdk.core.component.reward.controller.TopBarActionHandler a2, java.lang.Object a3, boolean a4) {}
}
