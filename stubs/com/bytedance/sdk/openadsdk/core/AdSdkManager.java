// Stand-in for com.bytedance.sdk.openadsdk.core.AdSdkManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdSdkManager {
    public AdSdkManager() {}
    public static java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> get() { return null; }
    public static java.lang.String getConfig() { return null; }
    public static java.lang.Object getConfigManager() { return null; }
    public static java.lang.Object getGlobalConfig() { return null; }
    public static java.lang.String getInstance() { return null; }
    public static java.lang.Object getManager() { return null; }
    public static java.lang.Object getPlayTracker() { return null; }
    public static java.lang.Object getSdkConfig() { return null; }
    public static java.lang.Object getSettings() { return null; }
}
