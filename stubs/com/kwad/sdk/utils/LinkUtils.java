// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.LinkUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class LinkUtils {
    public LinkUtils() { }
    public static boolean isAvailable(java.lang.Object a0) { return false; }
    public static boolean isMatchUrl(java.lang.String a0) { return false; }
}
