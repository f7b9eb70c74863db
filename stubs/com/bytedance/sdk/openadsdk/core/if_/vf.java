// Stand-in for com.bytedance.sdk.openadsdk.core.if_.vf, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.if_;

public class vf {
    public vf() {}
    public static class s {
        public s() {}
        public boolean qv() { return false; }
    }
}
