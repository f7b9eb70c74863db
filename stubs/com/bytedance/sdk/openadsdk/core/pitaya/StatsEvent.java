// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.StatsEvent, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class StatsEvent {
    public StatsEvent() {}
    public StatsEvent(java.lang.Object a0, int a1) {}
    public com.bytedance.sdk.openadsdk.bridge.PluginEventParser getEvent() { return null; }
    public com.bytedance.sdk.openadsdk.plugin.PluginEventParser getParser() { return null; }
    public java.lang.reflect.Field[] getPayload() { return null; }
    public java.lang.Object getTraceId() { return null; }
}
