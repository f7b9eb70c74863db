// Stand-in for com.bytedance.sdk.component.utils.StorageUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class StorageUtils {
    public StorageUtils() {}
    public static java.io.File getPrimaryCacheDir(android.content.Context a0, boolean a1, java.lang.String a2) { return null; }
    public static java.io.File getSecondaryCacheDir(android.content.Context a0, boolean a1, java.lang.String a2) { return null; }
}
