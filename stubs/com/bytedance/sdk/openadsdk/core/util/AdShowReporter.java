// Stand-in for com.bytedance.sdk.openadsdk.core.util.AdShowReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class AdShowReporter {
    public AdShowReporter() {}
    public static java.lang.Object getMaterialMeta(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static void reportHide(int a0) {}
    public static void reportShow(int a0) {}
}
