// Stand-in for com.bytedance.sdk.openadsdk.core.model.AdModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class AdModel {
    public AdModel() {}
    public com.bytedance.sdk.openadsdk.core.config.AdInfo.AppInfo getAppInfo() { return null; }
    public int getInteractionType() { return 0; }
    public java.lang.String getOpenUrl() { return null; }
    public java.lang.Object getPlayInfo() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdRequestInfo getRequestInfo() { return null; }
    public java.lang.String getUniqueId() { return null; }
}
