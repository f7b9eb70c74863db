// Stand-in for com.bytedance.sdk.openadsdk.core.fc.m.cy, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.m;

public class cy {
    public cy() {}
    public java.lang.Object ei() { return null; }
}
