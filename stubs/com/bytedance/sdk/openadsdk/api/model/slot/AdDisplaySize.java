// Stand-in for com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.model.slot;

public class AdDisplaySize extends com.bytedance.sdk.openadsdk.plugin.model.bean.AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.CharSequence getAdMarkup() { return null; }
    public java.lang.String getSlotId() { return null; }
    public java.lang.Object getSlotType() { return null; }
    public java.lang.String getCacheKey() { return null; }
}
