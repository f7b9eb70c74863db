// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashCacheHandlerKt, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.cache;

public class SplashCacheHandlerKt {
    public SplashCacheHandlerKt() {}
    public static void releaseGlobal() {}
}
