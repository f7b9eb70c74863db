// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.crash.utils.StreamUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.crash.utils;

public class StreamUtils {
    public StreamUtils() { }
    public static java.lang.String readString(java.io.InputStreamReader a0) { return null; }
    public static java.lang.String readToString(java.lang.Object a0) throws java.io.IOException { return null; }
}
