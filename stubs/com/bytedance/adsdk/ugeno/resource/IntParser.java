// Stand-in for com.bytedance.adsdk.ugeno.resource.IntParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class IntParser {
    public IntParser() {}
    public static int parse(java.lang.String a0, int a1) { return 0; }
    public static boolean parseBoolean(java.lang.String a0, boolean a1) { return false; }
    public static double parseDouble(java.lang.String a0, int a1) { return 0; }
    public static int parseFloat(java.lang.String a0, float a1) { return 0; }
    public static int parseInt(java.lang.String a0, int a1) { return 0; }
    public static long parseLong(java.lang.String a0, int a1) { return 0; }
}
