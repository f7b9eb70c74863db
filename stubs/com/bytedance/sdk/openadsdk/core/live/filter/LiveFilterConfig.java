// Stand-in for com.bytedance.sdk.openadsdk.core.live.filter.LiveFilterConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.filter;

public class LiveFilterConfig {
    public LiveFilterConfig() {}
    public static java.lang.Object put(java.lang.String a0, java.lang.String a1) { return null; }
    public java.lang.String keys;
}
