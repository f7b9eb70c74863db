// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.AppVersionUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class AppVersionUtils {
    public AppVersionUtils() { }
    public static java.lang.Object getAppVersion(android.content.Context a0) { return null; }
}
