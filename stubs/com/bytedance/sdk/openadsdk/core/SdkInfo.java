// Stand-in for com.bytedance.sdk.openadsdk.core.SdkInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkInfo {
    public SdkInfo() {}
    public static java.lang.Object get(android.content.Context a0) { return null; }
    public static java.lang.Object getEnvironment() { return null; }
    public static java.lang.String getNativeLibDir(android.content.Context a0) { return null; }
    public static java.lang.Object getSdkName() { return null; }
    public static java.lang.Object getSdkVersionCode() { return null; }
    public static boolean isAvailable() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isLiteMode() { return false; }
    public static boolean isLiveEnabled() { return false; }
    public static boolean isMaterialReportEnabled() { return false; }
    public static boolean isRestricted() { return false; }
    public static boolean isSdkReady() { return false; }
    public static boolean isSupportVideo() { return false; }
    public static boolean isSupported() { return false; }
    public static java.lang.Object SDK_VERSION;
    public static int VERSION_CODE;
    public static java.lang.Object channel;
    public static java.lang.Object downloadPluginName;
    public static java.lang.String minVersion;
    public static java.lang.Object moduleName;
    public static java.lang.String sdkVersion;
    public static java.lang.String version;
    public static int versionCode;
    public static java.lang.String versionName;
    public boolean canRead(java.lang.String a0) { return false; }
    public java.lang.Object getAppConfig() { return null; }
    public java.lang.CharSequence getHost() { return null; }
    public org.json.JSONObject getPluginConfig() { return null; }
    public java.lang.Object getSettings() { return null; }
    public int getVideoPlayPolicy(int a0) { return 0; }
    public boolean isPluginEnabled() { return false; }
    public java.lang.Object isVideoMuted(int a0) { return null; }
    public void setHost(java.lang.String a0) {}
    public void setPrimaryPath(java.lang.String a0) {}
    public void setSecondaryPath(java.lang.String a0) {}
}
