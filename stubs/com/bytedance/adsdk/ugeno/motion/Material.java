// Stand-in for com.bytedance.adsdk.ugeno.motion.Material, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class Material {
    public Material() {}
}
