// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdRequestCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdRequestCallback {
    public AdRequestCallback() {}
    public static void release(com.bytedance.sdk.openadsdk.core.config.AdRequestCallback a0) {}
    public void notifyError(int a0) {}
}
