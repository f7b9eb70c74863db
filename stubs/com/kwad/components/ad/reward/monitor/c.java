// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.monitor.c (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.monitor;

public class c {
    public c() { }
    public static void a(java.lang.Object a0, java.lang.Object a1, java.lang.String a2, java.lang.Object a3, java.lang.Object a4, int a5) { }
}
