// Stand-in for com.bytedance.sdk.openadsdk.core.live.support.LiveAdSupport, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.support;

public class LiveAdSupport {
    public LiveAdSupport() {}
    public static boolean isSupported(java.lang.Object a0) { return false; }
}
