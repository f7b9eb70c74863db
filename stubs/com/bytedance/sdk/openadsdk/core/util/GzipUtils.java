// Stand-in for com.bytedance.sdk.openadsdk.core.util.GzipUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class GzipUtils {
    public GzipUtils() {}
    public static byte[] compressGzip(byte[] a0) { return null; }
    public static java.lang.String decompressGzip(byte[] a0) { return null; }
}
