// Stand-in for com.bytedance.sdk.component.adexpress.util.BlurUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class BlurUtils {
    public BlurUtils() {}
    public static android.graphics.Bitmap blur(com.bytedance.sdk.openadsdk.core.component.reward.activity.TTBaseVideoActivity a0, android.graphics.Bitmap a1, int a2) { return null; }
}
