// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.core.request.model.d (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.core.request.model;

public class d extends com.kwad.sdk.core.b_2 {
    public java.lang.String aFW;
    public java.lang.String aFX;
    public int aFY;
    public int aFZ;
    public d() { }
    public static class aFW {
        public aFW() { }
    }
    public static class aFX {
        public aFX() { }
    }
}
