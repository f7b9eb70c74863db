// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.SystemUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class SystemUtils {
    public SystemUtils() { }
    public static boolean isAppListEnabled() { return false; }
    public static boolean isOaidFetchAllowed() { return false; }
}
