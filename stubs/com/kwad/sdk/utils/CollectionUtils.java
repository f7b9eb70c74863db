// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.CollectionUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class CollectionUtils {
    public CollectionUtils() { }
    public static boolean isEmpty(java.util.List a0) { return false; }
    public static boolean isEqual(java.lang.String a0, java.lang.String a1) { return false; }
    public static boolean isNotEmpty(java.util.List a0) { return false; }
}
