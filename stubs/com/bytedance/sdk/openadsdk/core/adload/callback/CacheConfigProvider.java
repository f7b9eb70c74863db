// Stand-in for com.bytedance.sdk.openadsdk.core.adload.callback.CacheConfigProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.callback;

public class CacheConfigProvider {
    public CacheConfigProvider() {}
    public com.bytedance.sdk.component.utils.IntentUtils.Callback getCallback() { return null; }
    public com.bytedance.sdk.openadsdk.core.adload.common.LoadCallback getLoadHandler() { return null; }
}
