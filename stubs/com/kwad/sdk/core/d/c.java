// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.d.c (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.d;

public class c {
    public c() { }
    public static void d(java.lang.String a0, java.lang.String a1) { }
    public static void e(java.lang.String a0, java.lang.String a1) { }
    public static void printStackTrace(java.lang.Object a0) { }
    public static void printStackTraceOnly(java.lang.Exception a0) { }
    public static void w(java.lang.String a0, java.lang.String a1) { }
}
