// Stand-in for com.bytedance.sdk.openadsdk.common.download.VersionChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.common.download;

public class VersionChecker {
    public VersionChecker() {}
    public static boolean isSupported(int a0) { return false; }
}
