// Stand-in for com.bytedance.sdk.component.s.vf.n, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.s.vf;

public class n {
    public n() {}
    public Call vf(java.lang.Object a0) { return null; }
    public static class Call {
        public com.bytedance.sdk.component.request2.q vf() throws java.io.IOException { return null; }
    }
}
