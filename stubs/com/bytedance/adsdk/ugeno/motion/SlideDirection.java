// Stand-in for com.bytedance.adsdk.ugeno.motion.SlideDirection, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.motion;

public class SlideDirection {
    public SlideDirection() {}
    public static java.lang.Object TRANSLATE;
    public static class RUB_IN {
        public RUB_IN() {}
        public static java.lang.Object getProperty() { return null; }
    }
}
