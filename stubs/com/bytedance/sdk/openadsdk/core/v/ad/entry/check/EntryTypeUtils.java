// Stand-in for com.bytedance.sdk.openadsdk.core.v.ad.entry.check.EntryTypeUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.v.ad.entry.check;

public class EntryTypeUtils {
    public EntryTypeUtils() {}
    public static boolean isRetryableCode(int a0) { return false; }
}
