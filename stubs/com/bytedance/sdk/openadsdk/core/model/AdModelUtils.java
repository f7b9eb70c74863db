// Stand-in for com.bytedance.sdk.openadsdk.core.model.AdModelUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class AdModelUtils {
    public AdModelUtils() {}
    public static int getMinSdkVersion(com.bytedance.sdk.openadsdk.core.model.AdModel a0) { return 0; }
    public static int getTimeout(com.bytedance.sdk.openadsdk.core.model.AdModel a0) { return 0; }
    public static boolean isAutoPlay(com.bytedance.sdk.openadsdk.core.model.AdModel a0) { return false; }
    public static boolean isCacheOnly(com.bytedance.sdk.openadsdk.core.model.AdModel a0) { return false; }
    public static boolean shouldShowToast(com.bytedance.sdk.openadsdk.core.model.AdModel a0) { return false; }
}
