// Stand-in for com.bytedance.sdk.openadsdk.core.adload.LoadValidator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload;

public class LoadValidator {
    public LoadValidator() {}
    public static boolean isValidLoad(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdEntity a1, boolean a2) { return false; }
}
