// Stand-in for com.bytedance.sdk.component.uv.qv.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.uv.qv;

public class vf {
    public vf() {}
    public java.lang.Object vf(java.lang.Object a0) { return null; }
}
