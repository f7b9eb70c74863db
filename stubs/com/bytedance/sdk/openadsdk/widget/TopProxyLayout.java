// Stand-in for com.bytedance.sdk.openadsdk.widget.TopProxyLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.widget;

public class TopProxyLayout extends com.bytedance.sdk.openadsdk.core.component.reward.view.ugen.UgenBanner {
    public TopProxyLayout() {}
}
