// Stand-in for com.bytedance.adsdk.ugeno.motion.EventListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class EventListener {
    public EventListener() {}
    public void onBuild(java.lang.Object a0) {}
    public void onCreate(java.lang.Object a0) {}
}
