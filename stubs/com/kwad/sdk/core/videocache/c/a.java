// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.videocache.c.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.videocache.c;

public class a {
    public a() { }
    public static com.kwad.sdk.core.videocache.f b(android.content.Context a0, int a1, int a2) { return null; }
    public static com.kwad.sdk.core.videocache.f bn(android.content.Context a0) { return null; }
}
