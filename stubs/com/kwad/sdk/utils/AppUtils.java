// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.AppUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class AppUtils {
    public AppUtils() { }
    public static boolean canLoadAppName(android.content.Context a0, java.lang.String a1) { return false; }
    public static void installApk(java.lang.String a0, com.kwad.sdk.utils.AppUtils.AppUtilsCallback a1) { }
    public static boolean isAppInstalled(java.lang.Object a0, java.lang.String a1) { return false; }
    public static boolean openApp(android.content.Context a0, java.lang.String a1, java.lang.String a2) { return false; }
    public static class AppUtilsCallback {
        public AppUtilsCallback() { }
        public void onFailure(java.lang.Throwable a0) { }
        public void onSuccess() { }
    }
}
