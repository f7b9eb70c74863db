// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdMaterial extends com.bytedance.sdk.openadsdk.core.config.AdModel {
    public AdMaterial() {}
    public int getAdType() { return 0; }
    public com.bytedance.sdk.openadsdk.template.model.meta.AdDisplaySize getDisplaySize() { return null; }
    public int getHeight() { return 0; }
    public java.lang.CharSequence getId() { return null; }
    public java.lang.Object getImageType() { return null; }
    public java.lang.Object getKey() { return null; }
    public java.lang.String getLocalPath() { return null; }
    public java.lang.String getName() { return null; }
    public java.lang.Object getSize() { return null; }
    public int getSlotType() { return 0; }
    public int getSubType() { return 0; }
    public java.lang.String getUrl() { return null; }
    public java.lang.Object getVideoInfo() { return null; }
    public int getWidth() { return 0; }
    public boolean isAutoPlay() { return false; }
    public boolean isValid() { return false; }
    public void setContent(java.lang.String a0) {}
    public void setHeight(int a0) {}
    public void setSlotMode(int a0) {}
    public void setUrl(java.lang.String a0) {}
    public void setWidth(int a0) {}
}
