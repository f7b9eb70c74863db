// Stand-in for com.bytedance.sdk.component.adexpress.template.config.CacheConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.config;

public class CacheConfig {
    public CacheConfig() {}
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getConfig() { return null; }
    public java.lang.String getDefaultKey() { return null; }
    public int getMaxCount() { return 0; }
    public java.lang.Object getSettings() { return null; }
    public <T> T newRequest() { return null; }
    public int getPrimaryMaxSize() { return 0; }
    public int getSecondaryMaxSize() { return 0; }
}
