// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.diskcache.b.a (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.diskcache.b;

public class a {
    public a() { }
    public static com.kwad.sdk.core.diskcache.b.a.FSValue FS() { return null; }
    public static class FSValue {
        public FSValue() { }
        public boolean a(java.lang.String a0, com.kwad.sdk.core.network.a.a.a_2 a1) { return false; }
        public java.io.File bU(java.lang.String a0) { return null; }
    }
}
