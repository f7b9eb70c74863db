// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.LogUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class LogUtils {
    public LogUtils() {}
    public static boolean hasPermission(android.content.Context a0, java.lang.String a1) { return false; }
    public static void requestPermissions(android.app.Activity a0, java.lang.String[] a1, com.bytedance.sdk.openadsdk.core.appdownload.PermissionCallback a2) {}
}
