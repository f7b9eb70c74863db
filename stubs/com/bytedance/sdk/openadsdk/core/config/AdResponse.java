// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdResponse, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdResponse {
    public AdResponse() {}
    public java.util.List<com.bytedance.sdk.openadsdk.core.config.AdInfo3> getAdInfos() { return null; }
    public java.util.List getAds() { return null; }
    public java.lang.Object getCode() { return null; }
    public java.lang.Object getDuration() { return null; }
    public java.lang.Object getExtra() { return null; }
    public java.lang.Object getPrice() { return null; }
    public java.lang.Object getSourceType() { return null; }
}
