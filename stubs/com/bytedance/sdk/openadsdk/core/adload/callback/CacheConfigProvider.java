// Stand-in for com.bytedance.sdk.openadsdk.core.adload.callback.CacheConfigProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

public class CacheConfigProvider {
    public CacheConfigProvider() {}
    public java.lang.Object getCallback() { return null; }
    public java.lang.Object getLoadHandler() { return null; }
}
