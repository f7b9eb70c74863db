// Stand-in for com.bytedance.sdk.component.adexpress.template.config.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.config;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.template.config.CacheDbHolder getInstance() { return null; }
    public com.bytedance.sdk.component.adexpress.template.config.CacheConfig getConfig() { return null; }
    public java.lang.Object getSettings() { return null; }
}
