// Stand-in for com.bytedance.sdk.openadsdk.core.config.z, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class z {
    public z() {}
    public int d() { return 0; }
    public com.bytedance.sdk.openadsdk.core.config.z.vf g() { return null; }
    public int v() { return 0; }
    public static class vf {
        public vf() {}
        public int m() { return 0; }
        public int qv() { return 0; }
        public int s() { return 0; }
        public int vf() { return 0; }
    }
}
