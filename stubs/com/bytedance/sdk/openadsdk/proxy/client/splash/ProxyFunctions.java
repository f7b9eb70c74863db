// Stand-in for com.bytedance.sdk.openadsdk.proxy.client.splash.ProxyFunctions, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.proxy.client.splash;

public class ProxyFunctions {
    public ProxyFunctions() {}
    public static java.lang.Object wrap(java.lang.Object a0) { return null; }
}
