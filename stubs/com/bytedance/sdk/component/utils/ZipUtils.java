// Stand-in for com.bytedance.sdk.component.utils.ZipUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ZipUtils {
    public ZipUtils() {}
    public static void unzip(java.lang.String a0, java.lang.String a1) {}
}
