// Stand-in for com.bytedance.sdk.openadsdk.core.AdSdkConstants, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class AdSdkConstants {
    public AdSdkConstants() {}
    public static java.lang.Object getConfigFlag() { return null; }
    public static int getDefaultPoolSize() { return 0; }
    public static boolean isLegacyMode() { return false; }
    public static java.lang.Object BUILD_VERSION;
    public static int VERSION_CODE;
    public static java.lang.Object context;
    public static boolean enableQueue;
    public static java.lang.Object pluginKey;
    public static java.lang.Object salt;
    public static int sdkVersion;
    public static int versionCode;
}
