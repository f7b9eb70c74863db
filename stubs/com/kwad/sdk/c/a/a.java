// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.c.a.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.c.a;

public class a {
    public a() { }
    public static float px2dip(android.content.Context a0, float a1) { return 0; }
}
