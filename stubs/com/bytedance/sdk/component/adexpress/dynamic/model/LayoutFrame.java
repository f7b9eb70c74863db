// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class LayoutFrame {
    public LayoutFrame() {}
    public java.lang.Object availableWidth;
    public float height;
    public java.lang.Object key;
    public float left;
    public float measuredSize;
    public java.lang.Object node;
    public java.lang.Object nodes;
    public java.lang.Object parent;
    public java.util.List<java.util.List<com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame>> rows;
    public float top;
    public float width;
}
