// Stand-in for com.bytedance.sdk.openadsdk.bridge.compat.VersionCompat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.compat;

public class VersionCompat {
    public VersionCompat() {}
    public static boolean isSupported(int a0) { return false; }
}
