// Stand-in for com.bytedance.sdk.openadsdk.webcache.CacheConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.webcache;

public class CacheConfig {
    public CacheConfig() {}
    public boolean isCacheEnabled() { return false; }
    public boolean isSampleEnabled() { return false; }
    public void setCacheEnabled(boolean a0) {}
    public void setSampleEnabled(boolean a0) {}
}
