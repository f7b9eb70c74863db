// Stand-in for com.bytedance.adsdk.ugeno.WidgetLifecycle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public interface WidgetLifecycle {
    public default void drawContent(android.graphics.Canvas a0) {}
    public default void drawWithContext(android.graphics.Canvas a0, com.bytedance.adsdk.ugeno.motion.DrawContext a1) {}
    public default void onAttach() {}
    public default void onDetach() {}
    public default void onEventTriggered(java.lang.Object a0) {}
    public default void onHandle() {}
    public default void onLayoutChanged(int a0, int a1, int a2, int a3) {}
    public default int[] onMeasure(int a0, int a1) { return null; }
    public default void onRelease() {}
    public default void onSelectedChanged(boolean a0) {}
    public default void onSizeChanged(int a0, int a1, int a2, int a3) {}
}
