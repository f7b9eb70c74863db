// Stand-in for com.bytedance.sdk.component.vf.qv, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.vf;

public class qv {
    public qv() {}
}
