// Stand-in for com.bytedance.sdk.component.adexpress.widget.FlowLightView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.widget;

public class FlowLightView extends android.view.View {
    public FlowLightView(android.content.Context a0) { super(a0); }
}
