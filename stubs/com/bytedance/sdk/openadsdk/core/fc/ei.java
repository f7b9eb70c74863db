// Stand-in for com.bytedance.sdk.openadsdk.core.fc.ei, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc;

public class ei {
    public ei() {}
    public static com.bytedance.sdk.openadsdk.core.fc.s.m vf(android.content.Context a0, com.bytedance.sdk.openadsdk.core.config.yr a1, java.lang.String a2, boolean a3) { return null; }
}
