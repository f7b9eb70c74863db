// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public class UGenoUtils {
    public UGenoUtils() {}
    public static java.lang.String buildDialogData(android.content.Context a0, java.lang.String a1, java.lang.Object a2, java.lang.String a3) { return null; }
    public static void cacheTemplate(java.lang.String a0, java.lang.String a1) {}
    public static java.lang.Object fetchJson(java.lang.String a0, java.lang.String a1, java.lang.Object a2) { return null; }
    public static org.json.JSONObject getCachedJson(java.lang.String a0, java.lang.String a1) { return null; }
    public static org.json.JSONObject getDeviceInfo() { return null; }
    public static int getLimit(java.lang.Object a0) { return 0; }
    public static int getStatus(android.content.Context a0, java.lang.Object a1, java.lang.String a2) { return 0; }
    public static boolean isCompactStyle(java.lang.Object a0) { return false; }
    public static boolean isNativePage(com.bytedance.sdk.openadsdk.core.model.AdMaterial a0) { return false; }
    public static boolean isReady(android.content.Context a0, java.lang.Object a1, java.lang.String a2) { return false; }
    public static boolean isRenderable(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return false; }
    public static boolean isReportDisabled(java.lang.Object a0) { return false; }
    public static boolean isSupported(java.lang.Object a0) { return false; }
    public static boolean isUGeno(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return false; }
    public static boolean isUGenoAd(java.lang.Object a0) { return false; }
    public static boolean isUgenoRender(java.lang.Object a0) { return false; }
    public static boolean isUgenoTemplate(java.lang.Object a0) { return false; }
    public static boolean isVideoAd(java.lang.Object a0) { return false; }
    public static void register(com.bytedance.sdk.openadsdk.core.config.AdNativeInfo a0) {}
    public static void render(java.lang.String a0, java.lang.String a1, com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressRenderListener a2) {}
    public static void update(java.lang.String a0, java.lang.String a1) {}
    public boolean isCountdownStyle(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return false; }
    public boolean isInteractiveStyle(com.bytedance.sdk.openadsdk.core.config.SystemInfo a0) { return false; }
}
