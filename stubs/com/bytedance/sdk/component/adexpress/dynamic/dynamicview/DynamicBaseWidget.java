// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

public class DynamicBaseWidget extends android.widget.FrameLayout {
    public DynamicBaseWidget(android.content.Context a0) { super(a0); }
    public DynamicBaseWidget() { super(null); }
}
