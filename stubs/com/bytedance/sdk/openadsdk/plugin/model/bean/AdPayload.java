// Stand-in for com.bytedance.sdk.openadsdk.plugin.model.bean.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.plugin.model.bean;

public class AdPayload {
    public AdPayload() {}
    public java.lang.String getSubType() { return null; }
    public boolean isAvailable() { return false; }
    public boolean isConnected() { return false; }
    public boolean isConnecting() { return false; }
    public boolean isMobile() { return false; }
    public boolean isRoaming() { return false; }
    public boolean isWifi() { return false; }
}
