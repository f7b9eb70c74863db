// Stand-in for com.bytedance.sdk.openadsdk.webcache.s_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache;

public class s_2 {
    public s_2() {}
    public java.util.Map<java.lang.String, java.lang.String> m() { return null; }
    public java.lang.String vf() { return null; }
}
