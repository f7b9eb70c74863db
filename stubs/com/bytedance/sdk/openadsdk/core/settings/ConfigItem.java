// Stand-in for com.bytedance.sdk.openadsdk.core.settings.ConfigItem, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.settings;

public class ConfigItem extends com.bytedance.sdk.openadsdk.core.settings.EntryResult {
    public ConfigItem() {}
    public int blockFlag;
    public java.lang.Object key;
    public int networkMode;
    public int preloadFlag;
    public int status;
    public int timeout;
    public int visibleFlag;
    public static Builder builder() { return new Builder(); }
    // AdConfig.parseConfig builds an entry through this chain; the last setter (depth) hands the entry back.
    public static class Builder {
        private final ConfigItem item = new ConfigItem();
        public Builder name(java.lang.String v) { item.key = v; ((EntryResult) item).key = v; return this; }
        public Builder type(int v) { return this; }
        public Builder level(int v) { item.level = v; return this; }
        public Builder count(int v) { return this; }
        public Builder state(int v) { item.enabledFlag = v; return this; }
        public Builder priority(int v) { return this; }
        public Builder weight(int v) { item.weight = v; return this; }
        public Builder order(int v) { item.order = v; return this; }
        public Builder offset(int v) { item.offset = v; return this; }
        public Builder ratio(int v) { item.networkMode = v; return this; }
        public Builder group(int v) { return this; }
        public Builder timeout(int v) { item.timeout = v; return this; }
        public Builder duration(int v) { item.duration = v; return this; }
        public Builder retry(int v) { return this; }
        public Builder batch(int v) { item.limit = v; return this; }
        public Builder flag(int v) { return this; }
        public Builder visible(boolean v) { item.visibleFlag = v ? 1 : 0; return this; }
        public Builder range(int v) { return this; }
        public Builder expireTime(long v) { item.expireTime = v; return this; }
        public Builder sticky(boolean v) { item.sticky = v; return this; }
        public Builder persist(boolean v) { item.cached = v; return this; }
        public Builder sortOrder(int v) { item.mode = v; return this; }
        public ConfigItem depth(int v) { return item; }
    }
}
