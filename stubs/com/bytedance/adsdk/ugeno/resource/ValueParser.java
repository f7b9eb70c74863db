// Stand-in for com.bytedance.adsdk.ugeno.resource.ValueParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class ValueParser {
    public ValueParser() {}
    public static boolean parseBoolean(java.lang.String a0, boolean a1) { return false; }
    public static float parseFloat(java.lang.String a0, float a1) { return 0; }
}
