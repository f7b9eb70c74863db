// Stand-in for com.bytedance.pangle.util.s.vf_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util.s;

public class vf_2 {
    public vf_2() {}
    public vf_2(com.bytedance.pangle.util.s.s.qv a0) {}
    public void vf(boolean a0, boolean a1) {}
}
