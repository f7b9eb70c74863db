// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.adlog.c.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.adlog.c;

public class b {
    public b() { }
    public void cU(int a0) { }
    public void cV(int a0) { }
    public void dl(java.lang.String a0) { }
    public com.kwad.sdk.core.adlog.c.b.FValue f(java.lang.Object a0) { return null; }
    public static class FValue {
        public FValue() { }
        public com.kwad.sdk.core.adlog.c.b cK(int a0) { return null; }
    }
}
