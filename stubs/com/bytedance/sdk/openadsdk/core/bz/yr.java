// Stand-in for com.bytedance.sdk.openadsdk.core.bz.yr, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.bz;

public class yr {
    public yr() {}
    public com.bytedance.sdk.openadsdk.core.bz.fb sw() { return null; }
}
