// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.layout.FlexMeasurer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

public class FlexMeasurer {
    public FlexMeasurer() {}
    public FlexMeasurer(double a0, int a1, double a2, java.lang.String a3, com.bytedance.sdk.component.adexpress.timeout.RenderContext a4) {}
    public void clearCaches() {}
    public com.bytedance.sdk.component.adexpress.dynamic.layout.FlexMeasurer.FrameSize getCachedElement(java.lang.Object a0) { return null; }
    public com.bytedance.sdk.component.adexpress.dynamic.layout.FlexMeasurer.FrameSize getCachedGroup(java.util.List a0) { return null; }
    public void measure(java.lang.Object a0, float a1, float a2) {}
    public static class FrameSize {
        public FrameSize() {}
        public FrameSize(float a0, float a1) {}
        public float height;
        public float width;
    }
}
