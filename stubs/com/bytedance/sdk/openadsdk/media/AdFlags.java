// Stand-in for com.bytedance.sdk.openadsdk.media.AdFlags, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.media;

public class AdFlags {
    public AdFlags() {}
    public static boolean isFlagged(java.lang.Object a0) { return false; }
}
