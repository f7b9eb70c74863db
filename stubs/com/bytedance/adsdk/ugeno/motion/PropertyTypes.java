// Stand-in for com.bytedance.adsdk.ugeno.motion.PropertyTypes, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class PropertyTypes {
    public PropertyTypes() {}
    public static com.bytedance.adsdk.ugeno.motion.PropertyTypes fromName(java.lang.String a0) { return new com.bytedance.adsdk.ugeno.motion.PropertyTypes(); }
    public int getType() { return 0; }
}
