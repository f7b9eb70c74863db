// Stand-in for com.bytedance.sdk.openadsdk.nativead.base.model.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.nativead.base.model;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.Object getSlotType() { return null; }
    public java.lang.Object isAutoPlay() { return null; }
}
