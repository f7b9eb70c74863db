// Stand-in for com.bytedance.sdk.openadsdk.core.settings.EntryResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class EntryResult {
    public EntryResult() {}
    public boolean cached;
    public java.lang.Object data;
    public int duration;
    public int enabledFlag;
    public long expireTime;
    public boolean flagged;
    public int idValue;
    public java.lang.String key;
    public int level;
    public int limit;
    public int mode;
    public int offset;
    public int order;
    public int preloadFlag;
    public boolean sticky;
    public int textValue;
    public int weight;
    public java.lang.Object getCategory() { return null; }
    public int getRequiredFlag() { return 0; }
}
