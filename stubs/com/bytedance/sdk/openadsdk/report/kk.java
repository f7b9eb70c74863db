// Stand-in for com.bytedance.sdk.openadsdk.report.kk, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.report;

public class kk {
    public kk() {}
    public static class vf {
        public vf() {}
        public void cy(int a0) {}
        public void m(long a0) {}
        public void qv(int a0) {}
        public void s(long a0) {}
        public void vf(java.lang.Object a0) {}
        public void x(int a0) {}
    }
}
