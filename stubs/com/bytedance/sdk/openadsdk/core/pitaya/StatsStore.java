// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.StatsStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public interface StatsStore {
    public default java.lang.String getCount(java.lang.String a0) { return null; }
    public default java.lang.String getKey() { return null; }
    public default java.lang.String getPrefName() { return null; }
    public default java.lang.String getValue(java.lang.String a0) { return null; }
    public default void handleEvent(int a0, com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent a1) {}
    public default void putValue(java.lang.String a0, java.lang.String a1) {}
    public default void recordEvent(java.lang.String a0, java.lang.String a1) {}
    public default void run() {}
}
