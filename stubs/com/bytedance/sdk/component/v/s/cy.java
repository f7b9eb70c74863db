// Stand-in for com.bytedance.sdk.component.v.s.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.v.s;

public class cy {
    public cy() {}
    public cy(com.bytedance.sdk.component.s.vf.n a0) {}
}
