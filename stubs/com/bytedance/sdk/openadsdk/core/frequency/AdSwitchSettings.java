// Stand-in for com.bytedance.sdk.openadsdk.core.frequency.AdSwitchSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.frequency;

public class AdSwitchSettings {
    public AdSwitchSettings() {}
    public static com.bytedance.sdk.openadsdk.core.frequency.AdSwitchSettings getInstance() { return null; }
    public java.lang.String getSwitchValue() { return null; }
    public boolean isAllowed(java.lang.String a0) { return false; }
    public boolean isEnabledFlag() { return false; }
}
