// Stand-in for com.ss.android.vf.vf.m.s, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.m;

public class s {
    public s() {}
    public java.lang.Object b() { return null; }
    public java.lang.String cy() { return null; }
    public org.json.JSONObject d() { return null; }
    public java.lang.String ei() { return null; }
    public int fc() { return 0; }
    public org.json.JSONObject g() { return null; }
    public java.lang.String m() { return null; }
    public boolean n() { return false; }
    public boolean p() { return false; }
    public java.lang.String qv() { return null; }
    public java.lang.String s() { return null; }
    public java.lang.String v() { return null; }
    public java.lang.String vf() { return null; }
    public void vf(java.lang.Object a0) {}
    public java.lang.String x() { return null; }
}
