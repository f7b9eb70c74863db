// Stand-in for com.bytedance.sdk.openadsdk.api.plugin.s_2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.plugin;

public class s_2 {
    public s_2() {}
    public static java.io.File vf(android.content.Context a0) { return null; }
}
