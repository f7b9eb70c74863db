// Stand-in for com.bytedance.sdk.openadsdk.core.p.m, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.p;

public class m {
    public m() {}
    public static void s(long a0, com.bytedance.sdk.openadsdk.core.config.yr a1) {}
    public static java.lang.Object s(com.bytedance.sdk.openadsdk.core.config.yr a0, java.lang.String a1, java.lang.String a2, org.json.JSONObject a3) { return null; }
    public static void vf(long a0, com.bytedance.sdk.openadsdk.core.config.yr a1) {}
    public static void vf(com.bytedance.sdk.openadsdk.core.config.yr a0, java.lang.String a1, java.util.Map<java.lang.String,java.lang.Object> a2, java.lang.Double a3) {}
}
