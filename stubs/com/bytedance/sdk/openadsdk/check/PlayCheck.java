// Stand-in for com.bytedance.sdk.openadsdk.check.PlayCheck, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.check;

public class PlayCheck {
    public PlayCheck() {}
    public static boolean canPlayDirectly(java.lang.Object a0) { return false; }
}
