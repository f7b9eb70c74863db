// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.videocache.f (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.videocache;

public class f {
    public f() { }
    public boolean a(java.lang.String a0, int a1, com.kwad.sdk.core.network.a.a.a_2 a2, java.lang.Object a3) { return false; }
    public boolean eI(java.lang.String a0) { return false; }
}
