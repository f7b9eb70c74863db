// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.callback.LayoutListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.callback;

public class LayoutListener {
    public LayoutListener() {}
    public void onLayoutParsed(java.lang.Object a0) {}
}
