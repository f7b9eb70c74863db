// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.commercial.c_2 (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.commercial;

public class c_2 {
    public c_2() { }
    public static com.kwad.sdk.commercial.c_2.DgValue Dg() { return null; }
    public static class DgValue {
        public DgValue() { }
        public com.kwad.sdk.commercial.c_2.DgValue.CvValue cv(java.lang.String a0) { return null; }
        public static class CvValue {
            public CvValue() { }
            public com.kwad.sdk.commercial.c_2.DgValue.CvValue.IValue i(double a0) { return null; }
            public static class IValue {
                public IValue() { }
            }
        }
    }
}
