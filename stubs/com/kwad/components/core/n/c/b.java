// Stand-in for the Kuaishou ad SDK internal class com.kwad.components.core.n.c.b (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.components.core.n.c;

public class b extends com.kwad.sdk.core.b_2 {
    public java.lang.String PZ;
    public long Qa;
    public long Qb;
    public long Qc;
    public java.lang.String Qd;
    public b() { }
    public static class PZ {
        public PZ() { }
    }
    public static class Qd {
        public Qd() { }
    }
}
