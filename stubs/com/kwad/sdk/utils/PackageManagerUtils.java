// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.PackageManagerUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class PackageManagerUtils {
    public PackageManagerUtils() { }
    public static android.content.pm.PackageInfo getPackageInfo(android.content.Context a0, java.lang.String a1, int a2) { return null; }
}
