// Stand-in for com.bytedance.sdk.component.jsbridge.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.jsbridge;

public class cy<P, R> {
    public cy() {}
    public R vf(P a0, com.bytedance.sdk.component.jsbridge.x a1) throws java.lang.Exception { return null; }
}
