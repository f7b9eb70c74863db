// Stand-in for com.bytedance.sdk.openadsdk.core.nativeexpress.AdUrlHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.nativeexpress;

public class AdUrlHelper {
    public AdUrlHelper() {}
    public static int parseTag(java.lang.String a0) { return 0; }
    public static int resolve(java.lang.String a0) { return 0; }
}
