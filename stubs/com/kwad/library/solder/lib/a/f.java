// Stand-in for the Kuaishou ad SDK internal class com.kwad.library.solder.lib.a.f (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.library.solder.lib.a;

public interface f {
    com.kwad.library.solder.lib.a.f.A_2Value a_2 = null;
    default com.kwad.library.solder.lib.a.f a(com.kwad.library.solder.lib.a.f.a a0) { return null; }
    default boolean k(com.kwad.library.solder.lib.a.e a0) { return false; }
    public static class A_2Value {
        public A_2Value() { }
        public void e(java.lang.String a0, java.lang.Object a1) { }
    }
    public static class a {
        public a() { }
        public void a(com.kwad.library.solder.lib.a.e a0, java.io.File a1) { }
    }
}
