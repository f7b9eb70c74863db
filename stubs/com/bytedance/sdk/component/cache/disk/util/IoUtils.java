// Stand-in for com.bytedance.sdk.component.cache.disk.util.IoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.cache.disk.util;

public class IoUtils {
    public IoUtils() {}
    public static void close(java.lang.Object a0) {}
}
