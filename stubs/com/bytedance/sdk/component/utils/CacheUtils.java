// Stand-in for com.bytedance.sdk.component.utils.CacheUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class CacheUtils {
    public CacheUtils() {}
    public static java.lang.String bytesToString(byte[] a0) { return null; }
    public static java.lang.String computeHash(java.io.File a0) { return null; }
    public static java.lang.String digest(java.lang.String a0) { return null; }
    public static java.lang.String encode(java.lang.String a0) { return null; }
    public static java.lang.String encodeName(java.lang.String a0) { return null; }
    public static java.lang.String fileMd5(java.io.File a0) { return null; }
    public static java.lang.String getFileName(java.lang.String a0) { return null; }
    public static java.lang.String getSafeName(java.lang.String a0) { return null; }
    public static java.lang.String hash(java.lang.String a0) { return null; }
    public static java.lang.String hashKey(java.lang.String a0) { return null; }
    public static java.lang.String toFileName(java.lang.String a0) { return null; }
}
