// Stand-in for com.bytedance.adsdk.lottie.model.layer.Layer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie.model.layer;

public class Layer {
    public Layer() {}
    public long getId() { return 0; }
    public int getLayerType() { return 0; }
    public static class LayerType {
        public LayerType() {}
        public static final int IMAGE = 2;
    }
}
