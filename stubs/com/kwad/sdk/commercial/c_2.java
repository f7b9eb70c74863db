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
                public com.kwad.sdk.commercial.c_2.DgValue.CvValue.IValue.MValue M(java.lang.String a0, java.lang.String a1) { return null; }
                public com.kwad.sdk.commercial.c_2.DgValue.CvValue.IValue.AValue a(java.lang.Object a0) { return null; }
                public static class AValue {
                    public AValue() { }
                    public com.kwad.sdk.commercial.c_2.DgValue.CvValue.IValue.AValue.MValue M(java.lang.String a0, java.lang.String a1) { return null; }
                    public static class MValue {
                        public MValue() { }
                        public java.lang.Object x(com.kwad.sdk.commercial.c.a a0) { return null; }
                    }
                }
                public static class MValue {
                    public MValue() { }
                    public com.kwad.sdk.commercial.c_2.DgValue.CvValue.IValue.MValue.XValue x(com.kwad.sdk.m.commercial.event.e a0) { return null; }
                    public static class XValue {
                        public XValue() { }
                        public java.lang.Object a(java.lang.Object a0) { return null; }
                    }
                }
            }
        }
    }
}
