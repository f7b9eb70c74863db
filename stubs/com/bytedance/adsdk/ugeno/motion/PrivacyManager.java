// Stand-in for com.bytedance.adsdk.ugeno.motion.PrivacyManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class PrivacyManager {
    public PrivacyManager() {}
    public void commit() {}
    public void prepare() {}
    public void reset() {}
    public void track(com.bytedance.adsdk.ugeno.motion.TrackEvent a0) {}
}
