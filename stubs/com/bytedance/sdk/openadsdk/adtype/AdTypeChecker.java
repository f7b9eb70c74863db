// Stand-in for com.bytedance.sdk.openadsdk.adtype.AdTypeChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.adtype;

public class AdTypeChecker {
    public AdTypeChecker() {}
    public static boolean isBackupType(java.lang.Object a0) { return false; }
    public static boolean isSupportedType(java.lang.Object a0) { return false; }
}
