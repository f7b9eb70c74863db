// Stand-in for com.ss.android.vf.vf.m.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.ss.android.vf.vf.m;

public class vf_2 {
    public vf_2() {}
    public org.json.JSONObject b() { return null; }
    public boolean cy() { return false; }
    public boolean d() { return false; }
    public boolean ei() { return false; }
    public java.lang.Object fc() { return null; }
    public boolean g() { return false; }
    public boolean m() { return false; }
    public boolean n() { return false; }
    public boolean p() { return false; }
    public boolean q() { return false; }
    public boolean qv() { return false; }
    public int s() { return 0; }
    public void s(java.lang.Object a0) {}
    public java.lang.Object uv() { return null; }
    public int v() { return 0; }
    public int vf() { return 0; }
    public void vf(java.lang.Object a0) {}
    public int x() { return 0; }
}
