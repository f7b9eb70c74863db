// Stand-in for com.bytedance.adsdk.ugeno.widget.frame.UGFrameLayout, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.frame;

public class UGFrameLayout extends android.widget.FrameLayout {
    public UGFrameLayout(android.content.Context a0) { super(a0); }
    public void bindWidget(java.lang.Object a0) {}
}
