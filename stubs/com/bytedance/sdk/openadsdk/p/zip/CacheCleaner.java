// Stand-in for com.bytedance.sdk.openadsdk.p.zip.CacheCleaner, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.p.zip;

public class CacheCleaner {
    public CacheCleaner() {}
    public static void delete(java.lang.String a0) {}
}
