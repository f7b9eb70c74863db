// Stand-in for com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.manager;

public class AdManagerHolder {
    public AdManagerHolder() {}
    public static com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder getInstance() { return null; }
    public com.bytedance.sdk.component.network.NetworkClient getComponentManager() { return null; }
    public com.bytedance.sdk.component.request2.HttpClient2 getManager() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getNetClient() { return null; }
    public com.bytedance.sdk.component.config.ClientRegistry getNetwork() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getNetworkClient() { return null; }
    public com.bytedance.sdk.component.config.ClientRegistry getNetworkConfig() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getNetworkManager() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getRequestManager() { return null; }
    public SdkHolder getSdkContext() { return null; }
    public SplashManager getSplashManager() { return null; }
    public interface SplashManager { com.bytedance.sdk.openadsdk.core.config.SplashShowController getSplashController(); }
    public interface SdkHolder { com.bytedance.sdk.component.request2.HttpClient2 getContext(); }
}
