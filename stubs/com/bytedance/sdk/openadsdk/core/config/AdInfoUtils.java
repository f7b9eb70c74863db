// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdInfoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdInfoUtils {
    public AdInfoUtils() {}
    public static java.lang.Object getReportExtra(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
}
