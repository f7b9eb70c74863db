// Stand-in for com.bytedance.sdk.component.utils.CacheFileUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class CacheFileUtils {
    public CacheFileUtils() {}
    public static java.util.List<java.io.File> listFiles(java.io.File a0) { return null; }
    public static void touch(java.io.File a0) {}
}
