// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdInfoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdInfoUtils {
    public AdInfoUtils() {}
    public static java.lang.Object getReportExtra(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public boolean getInteractStatus() { return false; }
    public java.lang.Object getLiveInfo() { return null; }
    public int getLiveStatus() { return 0; }
    public int getLiveStatus(java.lang.Object a0) { return 0; }
    public java.lang.Object getRoomInfo() { return null; }
    public boolean isLiveAd(java.lang.Object a0) { return false; }
    public void onClick(java.lang.Object a0) {}
    public void onShow() {}
    public boolean open(android.content.Context a0, java.lang.Object a1, java.util.HashMap<java.lang.String,java.lang.Object> a2) { return false; }
    public void refresh() {}
    public void report(java.lang.String a0, java.lang.Object a1, long a2) {}
    public void setAppLogInfo(com.bytedance.sdk.openadsdk.info.AppLogInfo a0) {}
    public void setCurrentAd(java.lang.Object a0) {}
    public void sync() {}
}
