// Stand-in for com.bytedance.sdk.component.adexpress.widget.FlowLightView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.widget;

public class FlowLightView {
    public FlowLightView() {}
    public FlowLightView(android.content.Context a0) {}
    public void setId(int a0) {}
    public void setLayoutParams(android.widget.RelativeLayout.LayoutParams a0) {}
}
