// Stand-in for com.bytedance.sdk.openadsdk.core.model.AdMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.model;

public class AdMaterial {
    public AdMaterial() {}
    public static boolean hasVideo(com.bytedance.sdk.openadsdk.core.model.AdMaterial a0) { return false; }
    public java.lang.Object getAdId() { return null; }
    public java.lang.Object getCreativeId() { return null; }
    public java.lang.Object getDesc() { return null; }
    public boolean getExtraFlag() { return false; }
    public java.lang.Object getExtraInfo() { return null; }
    public Image getImage() { return null; }
    public java.lang.String getKey() { return null; }
    public int getLandingType() { return 0; }
    public java.lang.String getLandingUrl() { return null; }
    public java.lang.Object getLogExtra() { return null; }
    public java.lang.Object getPageTitle() { return null; }
    public int getRenderType() { return 0; }
    public java.lang.Object getRequestId() { return null; }
    public java.lang.Object getRequestKey() { return null; }
    public int getScrollThresholdPercent() { return 0; }
    public java.lang.Object getType() { return null; }
    public java.lang.String getValue() { return null; }
    public android.view.View getView() { return null; }
    public boolean isLocalLanding() { return false; }
    public boolean useWebPageOnly() { return false; }
    public static class Image { public java.lang.String getUrl() { return null; } }
}
