// Stand-in for com.bytedance.sdk.openadsdk.core.devicereport2.StateBits, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.devicereport2;

public class StateBits {
    public StateBits() {}
    public java.lang.Object getValueByKey(java.lang.String a0) { return null; }
    public void onSettingsLoaded() {}
}
