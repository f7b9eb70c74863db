// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.y (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class y {
    public y() { }
    public static void a(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) { }
    public static java.lang.Object gN(java.lang.String a0) { return null; }
}
