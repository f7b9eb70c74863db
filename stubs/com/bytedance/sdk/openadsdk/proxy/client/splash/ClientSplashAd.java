// Stand-in for com.bytedance.sdk.openadsdk.proxy.client.splash.ClientSplashAd, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.proxy.client.splash;

public class ClientSplashAd extends com.bytedance.sdk.openadsdk.CSJSplashAd {
    public ClientSplashAd() {}
    public ClientSplashAd(java.lang.Object a0) {}
}
