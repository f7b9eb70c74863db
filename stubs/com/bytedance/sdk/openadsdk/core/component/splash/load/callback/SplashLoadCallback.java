// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.load.callback.SplashLoadCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.load.callback;

public class SplashLoadCallback<T, U> {
    public SplashLoadCallback() {}
    public void onReady() {}
}
