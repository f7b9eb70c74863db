// Stand-in for com.bytedance.adsdk.ugeno.m.timer.ChoiceTouchHandler, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.m.timer;

public class ChoiceTouchHandler {
    public ChoiceTouchHandler() {}
    public ChoiceTouchHandler(android.content.Context a0, java.lang.Object a1) {}
    public boolean onTouch(com.bytedance.adsdk.ugeno.motion.EventHandler a0, java.lang.Object a1, android.view.MotionEvent a2) { return false; }
}
