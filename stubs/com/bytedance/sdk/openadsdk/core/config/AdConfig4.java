// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdConfig4, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdConfig4 {
    public AdConfig4() {}
    public static java.lang.Object getDynamicType(java.lang.Object a0) { return null; }
    public static java.lang.Object getLevel(java.lang.Object a0) { return null; }
    public static boolean isEnabled(java.lang.Object a0) { return false; }
    public static boolean isEndCardStyle(java.lang.Object a0) { return false; }
    public static boolean isExempt(java.lang.Object a0) { return false; }
    public static boolean isInstantClose(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return false; }
    public static boolean isJointEndCard(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return false; }
    public static boolean isModeOneTypeOne(java.lang.Object a0) { return false; }
    public static boolean isModeOneTypeTwo(java.lang.Object a0) { return false; }
    public static boolean isModeThreeWithText(java.lang.Object a0) { return false; }
    public static boolean isSupported(java.lang.Object a0) { return false; }
}
