// Stand-in for com.bytedance.adsdk.ugeno.motion.TouchInterceptor, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public interface TouchInterceptor {
    public default void onCustomEvent(com.bytedance.adsdk.ugeno.container.BaseWidget a0, java.lang.String a1, com.bytedance.adsdk.ugeno.event.EventParser.Event a2) {}
    public default void onTouch(com.bytedance.adsdk.ugeno.container.BaseWidget a0, android.view.MotionEvent a1) {}
}
