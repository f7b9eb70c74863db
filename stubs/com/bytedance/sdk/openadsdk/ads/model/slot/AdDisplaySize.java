// Stand-in for com.bytedance.sdk.openadsdk.ads.model.slot.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.ads.model.slot;

public class AdDisplaySize {
    public AdDisplaySize() {}
}
