// Stand-in for com.bytedance.sdk.openadsdk.core.track.PluginCallTracker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.track;

public class PluginCallTracker {
    public PluginCallTracker() {}
    public static void prepare() {}
    public static java.lang.Object record(java.lang.Object a0, org.json.JSONObject a1) { return null; }
}
