// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.ad.reward.j.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.ad.reward.j;

public class b {
    public b() { }
    public static void a(java.lang.Object a0, java.lang.String a1, java.lang.Object a2, com.kwad.sdk.core.adlog.c.b a3, java.lang.Object a4) { }
}
