// Stand-in for com.bytedance.sdk.openadsdk.core.k.pa, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.k;

public class pa {
    public pa() {}
    public static void vf(com.bytedance.sdk.openadsdk.core.config.yr a0, java.lang.Double a1) {}
    public static void vf(com.bytedance.sdk.openadsdk.core.config.yr a0, java.lang.Double a1, java.lang.String a2, java.lang.String a3) {}
}
