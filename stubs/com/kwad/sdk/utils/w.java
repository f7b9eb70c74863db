// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.w (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class w {
    public w() { }
    public static boolean N(java.io.File a0) { return false; }
    public static void S(java.io.File a0) { }
    public static void X(java.io.File a0) throws java.io.IOException { }
    public static void a(android.content.Context a0, java.lang.Object a1, java.io.File a2) { }
}
