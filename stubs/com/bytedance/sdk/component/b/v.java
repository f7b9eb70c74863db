// Stand-in for com.bytedance.sdk.component.b.v, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.b;

public class v {
    public v() {}
    public v(java.lang.String a0) {}
}
