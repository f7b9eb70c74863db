// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.loader.result.SplashLoadResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.loader.result;

public class SplashLoadResult<T, U> {
    public SplashLoadResult() {}
    public void onComplete() {}
    public void onReady() {}
}
