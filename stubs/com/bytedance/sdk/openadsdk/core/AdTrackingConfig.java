// Stand-in for com.bytedance.sdk.openadsdk.core.AdTrackingConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdTrackingConfig {
    public AdTrackingConfig() {}
    public static void applyContext(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) {}
    public static void attachContext(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) {}
    public static void bindContext(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) {}
    public static void complete() {}
    public static java.lang.String cy(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) { return null; }
    public static java.lang.Object fc() { return null; }
    public static java.lang.String getAppChannel() { return null; }
    public static java.lang.String getAppId() { return null; }
    public static java.lang.String getAppIdentifier() { return null; }
    public static java.lang.String getAppPackageName() { return null; }
    public static java.lang.String getAppVersion() { return null; }
    public static java.lang.String getBrand() { return null; }
    public static java.lang.String getBuildTag() { return null; }
    public static java.lang.String getCarrier() { return null; }
    public static java.lang.String getChannelName() { return null; }
    public static java.lang.String getDeviceCategory() { return null; }
    public static java.lang.String getDeviceId() { return null; }
    public static java.lang.String getDeviceIdentifier() { return null; }
    public static java.lang.String getDeviceModel() { return null; }
    public static java.lang.String getOsName() { return null; }
    public static java.lang.String getQueryValue() { return null; }
    public static java.lang.String getRomName() { return null; }
    public static java.lang.String getSdkName() { return null; }
    public static java.lang.String getSerialNumber() { return null; }
    public static java.lang.String getSimStateValue() { return null; }
    public static android.telephony.TelephonyManager getTelephonyManager() { return null; }
    public static java.lang.String getTrackUrl() { return null; }
    public static java.lang.Object getTrackingChannel() { return null; }
    public static java.lang.Object getTrackingFlags() { return null; }
    public static java.lang.Object getTrackingId() { return null; }
    public static java.lang.Object getTrackingInfo() { return null; }
    public static java.lang.Object getTrackingLevel() { return null; }
    public static java.lang.Object getTrackingMode() { return null; }
    public static java.lang.Object getTrackingSource() { return null; }
    public static java.lang.Object getTrackingStatus() { return null; }
    public static java.lang.Object getTrackingVersion() { return null; }
    public static java.lang.String getUserAgent() { return null; }
    public static android.net.wifi.WifiInfo getWifiInfo() { return null; }
    public static boolean hasCellPermission() { return false; }
    public static java.lang.Object if__3() { return null; }
    public static void installContext(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) {}
    public static java.lang.String kk() { return null; }
    public static java.lang.String m(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) { return null; }
    public static void prepare() {}
    public static java.lang.Object qv() { return null; }
    public static java.lang.Object qv(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) { return null; }
    public static void registerContext(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) {}
    public static java.lang.String s(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) { return null; }
    public static java.lang.String tt() { return null; }
    public static java.lang.String u() { return null; }
    public static java.lang.String vf(com.bytedance.sdk.openadsdk.core.permission.RequestContext a0) { return null; }
    public static java.lang.String x() { return null; }
    public static java.lang.String xg() { return null; }
}
