// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.StringUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class StringUtils {
    public StringUtils() { }
    public static boolean isEquals(java.lang.String a0, java.lang.String a1) { return false; }
    public static boolean isInvalidUrl(java.lang.String a0) { return false; }
    public static boolean isNullString(java.lang.String a0) { return false; }
}
