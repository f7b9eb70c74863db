// Stand-in for com.bytedance.sdk.openadsdk.proxy.host.splash.HostSplashAd, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.proxy.host.splash;

public class HostSplashAd {
    public HostSplashAd() {}
}
