// Stand-in for com.bytedance.sdk.openadsdk.core.fc.m.b, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.m;

public class b {
    public b() {}
    public static java.lang.Object vf(com.bytedance.sdk.openadsdk.core.config.yr a0) { return null; }
}
