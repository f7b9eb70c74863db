// Stand-in for com.bytedance.sdk.openadsdk.core.if__2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class if__2 {
    public if__2() {}
    public static android.content.Context getContext() { return null; }
    public static com.bytedance.sdk.openadsdk.core.dj.b s() { return null; }
}
