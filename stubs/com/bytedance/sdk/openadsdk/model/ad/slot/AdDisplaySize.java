// Stand-in for com.bytedance.sdk.openadsdk.model.ad.slot.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.model.ad.slot;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.String getAdType() { return null; }
}
