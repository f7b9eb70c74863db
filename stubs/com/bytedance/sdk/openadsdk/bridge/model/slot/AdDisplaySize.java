// Stand-in for com.bytedance.sdk.openadsdk.bridge.model.slot.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.model.slot;

public class AdDisplaySize {
    public AdDisplaySize() {}
    public java.lang.Object getAdSlot() { return null; }
    public java.lang.CharSequence getSessionKey() { return null; }
}
