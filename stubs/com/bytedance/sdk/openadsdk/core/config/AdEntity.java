// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdEntity, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdEntity extends com.bytedance.sdk.openadsdk.core.config.AdInfo {
    public AdEntity() {}
    public java.lang.Object getAdMark() { return null; }
    public java.lang.CharSequence getCacheKey() { return null; }
    public boolean getCacheTime() { return false; }
    public java.lang.Object getExtraJson() { return null; }
    public java.lang.Object getJsonPayload() { return null; }
    public long getLastShowTime() { return 0; }
    public com.bytedance.sdk.openadsdk.core.config.AdMaterial getMaterial() { return null; }
    public java.lang.Object getSlotPosition() { return null; }
    public long getTimeBaseline() { return 0; }
    public java.lang.Object getTrackingId() { return null; }
    public boolean isPreloadable() { return false; }
    public void setExtraJson(java.lang.String a0) {}
    public void setSubItems(java.lang.String a0) {}
}
