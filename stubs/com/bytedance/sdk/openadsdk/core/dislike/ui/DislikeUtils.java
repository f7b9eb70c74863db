// Stand-in for com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.dislike.ui;

public class DislikeUtils {
    public DislikeUtils() {}
    public static com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeUtils getInstance() { return null; }
    public float dp2px(android.content.Context a0, float a1) { return 0; }
}
