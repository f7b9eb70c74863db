// Stand-in for com.bytedance.sdk.component.adexpress.util.LayoutUtil, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class LayoutUtil {
    public LayoutUtil() {}
    public static boolean isRtl(android.content.Context a0) { return false; }
}
