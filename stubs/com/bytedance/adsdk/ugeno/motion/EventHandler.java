// Stand-in for com.bytedance.adsdk.ugeno.motion.EventHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public interface EventHandler {
    public default void dispatch(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) {}
    public default void forwardAnnounce(java.lang.Object a0, java.lang.String a1, com.bytedance.adsdk.ugeno.callback.WidgetCallback.Listener a2) {}
    public default void onEvent(java.lang.Object a0, com.bytedance.adsdk.ugeno.motion.EventHandler.ClickEventListener a1, com.bytedance.adsdk.ugeno.motion.EventHandler.StateEventListener a2) {}
    public default void onFindView(java.lang.Object a0, java.lang.String a1, com.bytedance.adsdk.ugeno.view.finder.ViewFindListener a2) {}
    public default void render(java.lang.Object a0, com.bytedance.adsdk.ugeno.m.base.ClickEventListener a1, com.bytedance.adsdk.ugeno.m.base.StateEventListener a2) {}
    public interface ClickEventListener {
    }
    public interface StateEventListener {
    }
    public default void dispatch(com.bytedance.adsdk.ugeno.motion.AnimationNode a0, com.bytedance.adsdk.ugeno.motion.EventHandler.ClickEventListener a1, com.bytedance.adsdk.ugeno.motion.EventHandler.StateEventListener a2) { render(a0, a1, a2); }
    public default void render(com.bytedance.adsdk.ugeno.motion.AnimationNode a0, com.bytedance.adsdk.ugeno.motion.EventHandler.ClickEventListener a1, com.bytedance.adsdk.ugeno.motion.EventHandler.StateEventListener a2) { onEvent(a0, a1, a2); }
    public default void onEvent(com.bytedance.adsdk.ugeno.motion.AnimationNode a0, com.bytedance.adsdk.ugeno.motion.EventHandler.ClickEventListener a1, com.bytedance.adsdk.ugeno.motion.EventHandler.StateEventListener a2) {}
    public default void forwardAnnounce(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1, com.bytedance.adsdk.ugeno.callback.WidgetCallback.Listener a2) {}
}
