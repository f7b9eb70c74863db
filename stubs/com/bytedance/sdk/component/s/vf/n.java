// Stand-in for com.bytedance.sdk.component.s.vf.n, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.s.vf;

public class n {
    public n() {}
}
