// Stand-in for com.bytedance.sdk.openadsdk.core.AdPreloader, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdPreloader {
    public AdPreloader() {}
    public static void ensureInit() {}
    public static long getLastPreloadTime() { return 0; }
    public static void preload() {}
}
