// Stand-in for com.bytedance.sdk.openadsdk.config.privacy.model.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.config.privacy.model;

public class AdPayload extends com.bytedance.sdk.openadsdk.settings.model.data.AdPayload {
    public AdPayload() {}
    public boolean isCellEnabled() { return false; }
    public boolean isPhoneStateAllowed() { return false; }
    public boolean isWifiEnabled() { return false; }
    public boolean isWifi() { return false; }
    public boolean isMobile() { return false; }
    public boolean isAvailable() { return false; }
    public boolean isConnected() { return false; }
    public boolean isConnecting() { return false; }
    public boolean isRoaming() { return false; }
    public java.lang.String getSubType() { return null; }
    public boolean useInternalStorage() { return false; }
}
