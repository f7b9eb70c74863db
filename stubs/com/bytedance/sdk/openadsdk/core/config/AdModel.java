// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdModel {
    public AdModel() {}
    public java.lang.Object getExpressSettings() { return null; }
    public java.lang.Object getExtraInfo() { return null; }
    public java.lang.String getLiveRoomId() { return null; }
    public int getMaterialType() { return 0; }
    public java.lang.String getPackageName() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdRequestInfo getRequestInfo() { return null; }
}
