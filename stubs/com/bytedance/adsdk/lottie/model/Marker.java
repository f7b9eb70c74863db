// Stand-in for com.bytedance.adsdk.lottie.model.Marker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.model;

public class Marker {
    public Marker() {}
    public Marker(java.lang.String a0, float a1, float a2) {}
}
