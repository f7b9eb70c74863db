// Stand-in for com.bytedance.sdk.openadsdk.core.frequency.AdSwitchSettings, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.frequency;

public class AdSwitchSettings {
    public AdSwitchSettings() {}
    public static java.lang.Object getInstance() { return null; }
}
