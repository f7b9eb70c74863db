// Stand-in for com.bytedance.sdk.component.utils.PackageUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class PackageUtils {
    public PackageUtils() {}
    public static java.util.ArrayList<java.lang.String> queryPackages(android.content.Context a0, java.lang.String a1) { return null; }
}
