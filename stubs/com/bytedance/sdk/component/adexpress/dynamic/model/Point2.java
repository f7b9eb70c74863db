// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.Point2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class Point2 {
    public Point2() {}
    public Point2(float a0, float a1) {}
    public float x;
    public float y;
}
