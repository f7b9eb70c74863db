// Stand-in for com.bytedance.sdk.component.uv.qv.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.uv.qv;

public class vf {
    public vf() {}
    public com.bytedance.sdk.component.uv.qv.vf vf(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.component.uv.qv.vf vf(int a0) { return this; }
    public com.bytedance.sdk.component.uv.qv.vf vf(boolean a0) { return this; }
    public com.bytedance.sdk.component.uv.qv.vf s(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.component.qv.vf.s vf() { return null; }
}
