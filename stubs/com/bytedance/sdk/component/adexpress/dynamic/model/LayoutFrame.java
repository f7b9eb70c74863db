// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class LayoutFrame {
    public LayoutFrame() {}
    public float availableWidth;
    public float height;
    public java.lang.String key;
    public float left;
    public float measuredSize;
    public com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode node;
    public java.util.List<com.bytedance.sdk.component.adexpress.dynamic.model.LayoutNode> nodes;
    public com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame parent;
    public java.util.List<java.util.List<com.bytedance.sdk.component.adexpress.dynamic.model.LayoutFrame>> rows;
    public float top;
    public float width;
}
