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
    public static java.lang.Object isSupportVideo() { return null; }
    public static boolean isSupported() { return false; }
    public static java.lang.Object SDK_VERSION;
    public static int VERSION_CODE;
    public static boolean channel;
    public static java.lang.Object downloadPluginName;
    public static java.lang.String minVersion;
    public static java.lang.Object moduleName;
    public static int sdkVersion;
    public static java.lang.String version;
    public static boolean versionCode;
    public static java.lang.Object versionName;
}
