// Stand-in for com.bytedance.sdk.openadsdk.core.stats.StatsDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsDispatcher {
    public StatsDispatcher() {}
    public static com.bytedance.sdk.openadsdk.core.stats.StatsDispatcher getInstance() { return null; }
    public java.lang.Object dispatch(java.lang.Object a0, java.lang.String a1) { return null; }
    public java.lang.Object dispatchRequest(java.lang.Object a0, java.lang.String a1) { return null; }
    public java.lang.Object submit(java.lang.Object a0, java.lang.String a1) { return null; }
}
