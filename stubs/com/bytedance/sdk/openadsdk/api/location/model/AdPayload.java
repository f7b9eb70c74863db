// Stand-in for com.bytedance.sdk.openadsdk.api.location.model.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.location.model;

public class AdPayload {
    public AdPayload() {}
    public com.bytedance.sdk.openadsdk.api.location.model.AdLocationResult fetchLocation() { return null; }
    public boolean isDisabled() { return false; }
}
