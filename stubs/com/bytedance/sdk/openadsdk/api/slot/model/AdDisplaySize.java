// Stand-in for com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.api.slot.model;

public class AdDisplaySize extends com.bytedance.sdk.openadsdk.ad.model.display.AdDisplaySize {
    public AdDisplaySize() {}
    public AdDisplaySize(java.lang.Object a0) {}
    public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize build() { return null; }
    public java.lang.Object getAdCount() { return null; }
    public java.lang.Object getAdStyle() { return null; }
    public java.lang.Object getAdType() { return null; }
    public java.lang.Object getBidPayload() { return null; }
    public java.lang.String getCacheKey() { return null; }
    public java.lang.String getCodeId() { return null; }
    public java.lang.String getCustomData() { return null; }
    public int getExpectRatio() { return 0; }
    public java.lang.Object getExtInfo() { return null; }
    public java.lang.Object getExtraParams() { return null; }
    public java.lang.Object getExtraSettings() { return null; }
    public java.lang.Object getGroupId() { return null; }
    public float getImageHeight() { return 0; }
    public float getImageWidth() { return 0; }
    public java.lang.Object getLinkId() { return null; }
    public java.lang.Object getLoadMode() { return null; }
    public java.lang.Object getLoadType() { return null; }
    public java.lang.Object getMediaExtra() { return null; }
    public java.lang.Object getOrientation() { return null; }
    public java.lang.CharSequence getPayload() { return null; }
    public org.json.JSONObject getPluginInfo() { return null; }
    public java.lang.Object getRewardAmount() { return null; }
    public java.lang.Object getScene() { return null; }
    public java.lang.Object getSlotExtra() { return null; }
    public java.lang.String getSlotId() { return null; }
    public java.lang.String getSlotKey() { return null; }
    public java.lang.Object getSlotMode() { return null; }
    public java.lang.CharSequence getSlotType() { return null; }
    public java.lang.Object getSlotTypeCode() { return null; }
    public com.bytedance.sdk.openadsdk.core.devicereport2.StateBits getStateBits() { return null; }
    public java.lang.Object getUserData() { return null; }
    public java.lang.Object getUserId() { return null; }
    public float getViewHeight() { return 0; }
    public float getViewWidth() { return 0; }
    public boolean isFeatureEnabled() { return false; }
    public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize setAdType(int a0) { return null; }
    public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize setViewHeight(float a0) { return null; }
    public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize setViewWidth(float a0) { return this; }
    public static class Builder {
        public Builder() {}
        public Builder(com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize build() { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setAdCount(int a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setAdStyle(int a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize setAdType(int a0) { return null; }
        public void setBidPayload(java.lang.String a0) {}
        public void setCodeId(java.lang.String a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setDeepLinkSupported(boolean a0) { return this; }
        public void setExtInfo(java.lang.String a0) {}
        public void setExtraParams(java.lang.String a0) {}
        public void setGroupId(java.lang.String a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setImageHeight(int a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setImageWidth(int a0) { return this; }
        public void setLinkId(java.lang.String a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setLoadMode(int a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setMediaExtra(java.lang.String a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setRenderControlSupported(boolean a0) { return this; }
        public void setRewardAmount(int a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize setSlotKey(java.lang.String a0) { return null; }
        public void setSlotMode(int a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setUserData(java.lang.String a0) { return this; }
        public void setUserId(java.lang.String a0) {}
        public void setViewHeight(float a0) {}
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setViewWidth(float a0) { return null; }
        public com.bytedance.sdk.openadsdk.api.slot.model.AdDisplaySize.Builder setOrientation(int a0) { return this; }
    }
}
