// Stand-in for com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dislike.ui;

public class DislikeUtils {
    public DislikeUtils() {}
    public static java.lang.Object getInstance() { return null; }
}
