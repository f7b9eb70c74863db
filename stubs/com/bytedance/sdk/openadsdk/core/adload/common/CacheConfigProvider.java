// Stand-in for com.bytedance.sdk.openadsdk.core.adload.common.CacheConfigProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.adload.common;

public class CacheConfigProvider extends com.bytedance.sdk.openadsdk.core.adload.callback.CacheConfigProvider {
    public CacheConfigProvider() {}
}
