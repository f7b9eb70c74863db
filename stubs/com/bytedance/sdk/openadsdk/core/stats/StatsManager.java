// Stand-in for com.bytedance.sdk.openadsdk.core.stats.StatsManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.stats;

public class StatsManager {
    public StatsManager() {}
    public static com.bytedance.sdk.openadsdk.core.stats.StatsManager getInstance() { return null; }
    public boolean isForceSave() { return false; }
    public void update(org.json.JSONObject a0) {}
}
