// Stand-in for com.bytedance.sdk.openadsdk.core.info.AppInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.info;

public class AppInfo {
    public AppInfo() {}
    public static java.lang.String getAndroidId() { return null; }
    public static java.lang.String getAppId() { return null; }
    public static java.lang.Object getAppName(android.content.Context a0) { return null; }
    public static java.lang.Object getDeviceId() { return null; }
    public static java.lang.String getMetaData(android.content.Context a0) { return null; }
    public static java.lang.String getSdkVersion() { return null; }
}
