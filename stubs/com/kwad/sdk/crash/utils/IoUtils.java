// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.utils.IoUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.utils;

public class IoUtils {
    public IoUtils() { }
    public static void closeConnection(java.net.HttpURLConnection a0) { }
    public static void closeQuietly(java.lang.Object a0) { }
}
