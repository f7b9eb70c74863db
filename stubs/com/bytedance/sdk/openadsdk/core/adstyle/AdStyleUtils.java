// Stand-in for com.bytedance.sdk.openadsdk.core.adstyle.AdStyleUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adstyle;

public class AdStyleUtils {
    public AdStyleUtils() {}
    public static boolean isSupported(java.lang.Object a0) { return false; }
}
