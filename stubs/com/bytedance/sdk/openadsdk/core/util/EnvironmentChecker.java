// Stand-in for com.bytedance.sdk.openadsdk.core.util.EnvironmentChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class EnvironmentChecker {
    public EnvironmentChecker() {}
    public static java.lang.Object getRomChannel() { return null; }
    public static java.lang.Object getRomName() { return null; }
    public static java.lang.Object getRomVersion() { return null; }
    public static java.lang.Object getRomVersionValue() { return null; }
    public static boolean isCustomRomFlag() { return false; }
    public static boolean isSupportedContext(android.content.Context a0) { return false; }
}
