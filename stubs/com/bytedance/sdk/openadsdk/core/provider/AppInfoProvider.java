// Stand-in for com.bytedance.sdk.openadsdk.core.provider.AppInfoProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.provider;

public class AppInfoProvider {
    public AppInfoProvider() {}
    public static java.lang.Object getProviderValue() { return null; }
}
