// Stand-in for com.bytedance.sdk.component.s.vf.g.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.s.vf.g;

public class vf {
    public vf() {}
    public com.bytedance.sdk.component.s.vf.g.vf vf(java.lang.String a0) { return this; }
    public com.bytedance.sdk.component.s.vf.g.vf vf(com.bytedance.sdk.component.request2.d a0) { return this; }
    public java.lang.Object s() { return null; }
}
