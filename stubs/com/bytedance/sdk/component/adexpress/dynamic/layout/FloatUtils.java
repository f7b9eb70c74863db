// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.layout.FloatUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.layout;

public class FloatUtils {
    public FloatUtils() {}
    public static float round(float a0) { return 0; }
}
