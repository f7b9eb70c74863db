// Stand-in for com.bytedance.sdk.openadsdk.core.frequency.AdSwitchStore, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.frequency;

public class AdSwitchStore {
    public AdSwitchStore() {}
    public static com.bytedance.sdk.openadsdk.core.frequency.AdSwitchStore getInstance() { return null; }
    public java.lang.String getSwitchValue() { return null; }
    public boolean isAllowed(java.lang.String a0) { return false; }
    public boolean isEnabledFlag() { return false; }
}
