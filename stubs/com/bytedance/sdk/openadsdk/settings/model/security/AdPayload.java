// Stand-in for com.bytedance.sdk.openadsdk.settings.model.security.AdPayload, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.settings.model.security;

public class AdPayload extends com.bytedance.sdk.openadsdk.settings.model.entity.AdPayload {
    public AdPayload() {}
    public boolean isAllowed() { return false; }
    public boolean isAvailable() { return false; }
    public boolean isFullMode() { return false; }
    public boolean isSessionIdEnabled() { return false; }
    public boolean isSupported() { return false; }
    public java.util.Map<java.lang.String,java.lang.Object> getExtraMap() { return null; }
}
