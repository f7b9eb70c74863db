// Stand-in for com.bytedance.sdk.openadsdk.core.sync.SettingsSync, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.sync;

public class SettingsSync {
    public SettingsSync() {}
    public static void onSettingsReady() {}
}
