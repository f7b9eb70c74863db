// Stand-in for com.bytedance.sdk.openadsdk.core.util.RomInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class RomInfo {
    public RomInfo() {}
    public static boolean hasVendorClass() { return false; }
}
