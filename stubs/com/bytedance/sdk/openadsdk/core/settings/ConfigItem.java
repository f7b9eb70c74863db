// Stand-in for com.bytedance.sdk.openadsdk.core.settings.ConfigItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class ConfigItem extends com.bytedance.sdk.openadsdk.core.settings.EntryResult {
    public ConfigItem() {}
    public int blockFlag;
    public java.lang.Object key;
    public java.lang.Object networkMode;
    public int preloadFlag;
    public int status;
    public int timeout;
    public int visibleFlag;
    public java.lang.Object builder() { return null; }
}
