// Stand-in for com.bytedance.sdk.openadsdk.settings.model.entity.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.settings.model.entity;

public class AdPayload {
    public AdPayload() {}
    public boolean isEnabled() { return false; }
}
