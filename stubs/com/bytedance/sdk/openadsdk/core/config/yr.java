// Stand-in for com.bytedance.sdk.openadsdk.core.config.yr, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class yr {
    public yr() {}
    public static java.lang.Object qv(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
    public java.lang.Object a() { return null; }
    public int c() { return 0; }
    public boolean cy() { return false; }
    public java.lang.Object dq() { return null; }
    public void ei(java.lang.Object a0) {}
    public java.lang.Object hr() { return null; }
    public java.lang.CharSequence hy() { return null; }
    public java.lang.String ic() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.z jj() { return null; }
    public java.util.List jm() { return null; }
    public int jr() { return 0; }
    public java.util.Map<java.lang.String, java.lang.Object> ox() { return null; }
    public java.lang.CharSequence pf() { return null; }
    public java.lang.Object pr() { return null; }
    public int py() { return 0; }
    public float rb() { return 0; }
    public int uv() { return 0; }
    public int xk() { return 0; }
    public java.lang.CharSequence xw() { return null; }
    public java.lang.Object yg() { return null; }
    public int yl() { return 0; }
    public java.lang.Object yp() { return null; }
    public int ze() { return 0; }
}
