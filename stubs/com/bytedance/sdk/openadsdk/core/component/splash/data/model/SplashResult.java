// Stand-in for com.bytedance.sdk.openadsdk.core.component.splash.data.model.SplashResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.data.model;

public class SplashResult {
    public SplashResult() {}
}
