// Stand-in for com.bytedance.sdk.component.adexpress.template.settings.CacheDbHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.settings;

public class CacheDbHolder {
    public CacheDbHolder() {}
    public static com.bytedance.sdk.component.adexpress.template.settings.CacheDbHolder getInstance() { return null; }
    public java.lang.String getConfig() { return null; }
}
