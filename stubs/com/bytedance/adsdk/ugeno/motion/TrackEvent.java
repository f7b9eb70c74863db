// Stand-in for com.bytedance.adsdk.ugeno.motion.TrackEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class TrackEvent {
    public TrackEvent() {}
    public void setMessage(java.lang.String a0) {}
    public void setTarget(java.lang.Object a0) {}
    public void setType(int a0) {}
}
