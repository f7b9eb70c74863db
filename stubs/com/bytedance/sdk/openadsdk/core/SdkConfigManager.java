// Stand-in for com.bytedance.sdk.openadsdk.core.SdkConfigManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkConfigManager {
    public SdkConfigManager() {}
    public static com.bytedance.sdk.openadsdk.core.SdkConfigManager get() { return null; }
    public static com.bytedance.sdk.openadsdk.core.SdkConfigManager getInstance() { return null; }
    public static int getType() { return 0; }
    public static java.lang.Object getVersion() { return null; }
    public static void update() {}
    public static java.lang.Object buildId;
    public static java.lang.Object versionName;
    public app.ats.log.AlogLogger getAlogLogger() { return null; }
    public boolean isEnabled(java.util.function.Function<android.util.SparseArray<java.lang.Object>,java.lang.Object> a0, boolean a1) { return false; }
}
