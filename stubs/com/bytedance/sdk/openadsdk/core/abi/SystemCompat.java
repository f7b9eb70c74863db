// Stand-in for com.bytedance.sdk.openadsdk.core.abi.SystemCompat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.abi;

public class SystemCompat {
    public SystemCompat() {}
    public static boolean isLollipopOrLater() { return false; }
    public static boolean isMarshmallowOrLater() { return false; }
}
