// Stand-in for com.bytedance.sdk.openadsdk.device.BaseAdStyleProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.device;

public class BaseAdStyleProvider {
    public BaseAdStyleProvider() {}
    public com.bytedance.sdk.openadsdk.device.AdStyle getAdType() { return null; }
    public boolean isBaseEnabled() { return false; }
    public boolean isConfigEnabled() { return false; }
    public boolean isSensorBlocked() { return false; }
    public boolean isSensorEnabled() { return false; }
}
