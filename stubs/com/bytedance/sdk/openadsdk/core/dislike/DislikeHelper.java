// Stand-in for com.bytedance.sdk.openadsdk.core.dislike.DislikeHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dislike;

public class DislikeHelper {
    public DislikeHelper() {}
    public static void ensureInit() {}
}
