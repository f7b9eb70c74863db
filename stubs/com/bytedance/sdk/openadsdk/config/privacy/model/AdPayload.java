// Stand-in for com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.config.privacy.model;

public class AdPayload extends com.bytedance.sdk.openadsdk.settings.model.data.AdPayload {
    public AdPayload() {}
    public boolean isCellEnabled() { return false; }
    public boolean isPhoneStateAllowed() { return false; }
    public boolean isWifiEnabled() { return false; }
}
