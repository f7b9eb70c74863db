// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.c_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog;

public class c_2 {
    public c_2() { }
    public static void b(java.lang.Object a0, int a1, java.lang.Object a2) { }
    public static void ca(java.lang.Object a0) { }
}
