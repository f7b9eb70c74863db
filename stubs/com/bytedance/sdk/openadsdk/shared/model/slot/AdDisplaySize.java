// Stand-in for com.bytedance.sdk.openadsdk.shared.model.slot.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.shared.model.slot;

public class AdDisplaySize {
    public AdDisplaySize() {}
}
