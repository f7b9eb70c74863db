// Stand-in for com.bytedance.bdtracker.PackageUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.bdtracker;

public class PackageUtils {
    public PackageUtils() {}
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context a0, java.lang.String a1, int a2) { return null; }
    public static boolean isPackageInstalled(android.content.Context a0, java.lang.String a1) { return false; }
}
