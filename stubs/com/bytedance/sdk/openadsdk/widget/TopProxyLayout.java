// Stand-in for com.bytedance.sdk.openadsdk.widget.TopProxyLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.widget;

public class TopProxyLayout extends com.bytedance.sdk.openadsdk.core.component.reward.view.ugen.UgenBanner {
    public TopProxyLayout() {}
    public java.lang.Object getContext() { return null; }
    public android.view.ViewGroup.LayoutParams getLayoutParams() { return null; }
    public android.view.ViewParent getParent() { return null; }
}
