// Stand-in for com.bytedance.sdk.component.jsbridge.kk, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class kk {
    public kk() {}
    public void vf(java.lang.String a0, java.lang.Object a1) {}
}
