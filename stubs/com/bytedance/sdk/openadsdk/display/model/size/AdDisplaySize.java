// Stand-in for com.bytedance.sdk.openadsdk.display.model.size.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.display.model.size;

public class AdDisplaySize extends com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize {
    public AdDisplaySize() {}
}
