// Stand-in for com.bytedance.sdk.openadsdk.core.s.vf.vf.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.s.vf.vf;

public class vf {
    public vf() {}
    public static class vf_2 {
        public vf_2() {}
        public void vf(android.view.View a0, int a1) {}
    }
}
