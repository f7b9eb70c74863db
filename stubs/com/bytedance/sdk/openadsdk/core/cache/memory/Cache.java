// Stand-in for com.bytedance.sdk.openadsdk.core.cache.memory.Cache, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.cache.memory;

public interface Cache {
    public default void bindResource(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1, java.lang.Object a2, boolean a3) {}
    public default void cache(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1) {}
    public default void cacheByKey(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1) {}
    public default void cacheIfEnabled(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1) {}
    public default void evict(java.lang.String a0) {}
    public default com.bytedance.sdk.openadsdk.core.config.AdInfo3 get(java.lang.String a0, long a1) { return null; }
    public default boolean isSupported(java.lang.String a0) { return false; }
    public default void remove(java.lang.String a0, com.bytedance.sdk.openadsdk.core.config.AdInfo3 a1) {}
    public default void run() {}
}
