// Stand-in for com.bytedance.sdk.openadsdk.core.SdkGlobalInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkGlobalInfo {
    public SdkGlobalInfo() {}
    public static com.bytedance.sdk.openadsdk.core.SdkGlobalInfo getInstance() { return null; }
    public java.lang.String getHost() { return null; }
    public boolean isEnabled() { return false; }
    public boolean isRestricted() { return false; }
    public void setHost(java.lang.String a0) {}
    public void setPrimaryPath(java.lang.String a0) {}
    public void setSecondaryPath(java.lang.String a0) {}
}
