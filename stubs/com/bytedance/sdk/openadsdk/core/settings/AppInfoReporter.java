// Stand-in for com.bytedance.sdk.openadsdk.core.settings.AppInfoReporter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class AppInfoReporter {
    public AppInfoReporter() {}
    public static com.bytedance.sdk.openadsdk.core.settings.AppInfoReporter getInstance() { return null; }
    public void scheduleRun() {}
}
