// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.AdEventHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class AdEventHelper {
    public AdEventHelper() {}
    public static void onEvent(java.lang.Object a0) {}
}
