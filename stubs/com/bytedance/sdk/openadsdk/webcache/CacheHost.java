// Stand-in for com.bytedance.sdk.openadsdk.webcache.CacheHost, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache;

public interface CacheHost {
    public default java.util.concurrent.atomic.AtomicInteger getLoadCount() { return null; }
    public default java.util.concurrent.atomic.AtomicInteger getRequestIndex() { return null; }
    public default java.util.HashMap getResponseCache() { return null; }
    public default void post(java.lang.Runnable a0) {}
}
