// Stand-in for com.bytedance.sdk.openadsdk.core.live.check.EcMallChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.live.check;

public class EcMallChecker {
    public EcMallChecker() {}
    public static boolean isEcMallAd(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return false; }
}
