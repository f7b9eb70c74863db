// Stand-in for com.bytedance.adsdk.ugeno.WidgetLifecycle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno;

public interface WidgetLifecycle {
    public default void dispatchEvent(java.lang.String a0, java.lang.Object[] a1) {}
    public default void drawContent(android.graphics.Canvas a0) {}
    public default void drawWithContext(android.graphics.Canvas a0, com.bytedance.adsdk.ugeno.motion.DrawContext a1) {}
    public default java.lang.Object findHolder(java.lang.String a0) { return null; }
    public default java.lang.Object findRootWidget(java.lang.Object a0) { return null; }
    public default java.lang.Object findWidgetById(java.lang.String a0) { return null; }
    public default java.lang.Object getChild(java.lang.String a0) { return null; }
    public default java.lang.Object getImageLoader(java.lang.String a0) { return null; }
    public default float getRipple2() { return 0; }
    public default com.bytedance.adsdk.ugeno.event.bus.ItemDecorator getRippleBase() { return null; }
    public default com.bytedance.adsdk.ugeno.WidgetLifecycle getRootWidget(java.lang.Object a0) { return null; }
    public default float getShine2() { return 0; }
    public default boolean isCompact() { return false; }
    public default java.lang.Object lookupById(java.lang.String a0) { return null; }
    public default java.lang.Object lookupByTag(java.lang.String a0) { return null; }
    public default java.lang.Object lookupChildByTag(java.lang.String a0) { return null; }
    public default void onAttach() {}
    public default void onDetach() {}
    public default void onEventTriggered(java.lang.Object a0) {}
    public default void onHandle() {}
    public default void onLayout() {}
    public default void onLayoutChanged(int a0, int a1, int a2, int a3) {}
    public default int[] onMeasure(int a0, int a1) { return null; }
    public default void onRelease() {}
    public default void onSelectedChanged(boolean a0) {}
    public default void onSizeChanged(int a0, int a1, int a2, int a3) {}
    public default java.lang.String optString(java.lang.String a0) { return null; }
    public default java.lang.Object resolveTarget(java.lang.Object a0) { return null; }
    public default void setContainerView(java.lang.Object a0) {}
    public default void setExposureTracker(java.lang.Object a0) {}
    public default void setListenerProvider(com.bytedance.adsdk.ugeno.motion.ListenerProvider a0) {}
    public default void setPrivacyManager(com.bytedance.adsdk.ugeno.motion.PrivacyManager a0) {}
    public default void setTemplateName(java.lang.String a0) {}
    public default void setTreeNode(java.lang.Object a0) {}
    public default void onEventTriggered(com.bytedance.adsdk.ugeno.motion.AnimationNode a0) {}
    public default void applyTransforms(org.json.JSONObject a0) {}
    public default void applyProperty(java.lang.String a0, java.lang.String a1) {}
}
