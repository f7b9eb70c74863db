// Stand-in for com.bytedance.sdk.openadsdk.core.live.fallback.LiveFallbackOpener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.fallback;

public class LiveFallbackOpener {
    public LiveFallbackOpener() {}
    public java.lang.Object setSource(java.lang.String a0) { return null; }
}
