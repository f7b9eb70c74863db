// Stand-in for com.bytedance.sdk.openadsdk.core.util.AdUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class AdUtils {
    public AdUtils() {}
    public static void appendCommonParams(java.util.Map<java.lang.String,java.lang.Object> a0, com.bytedance.sdk.openadsdk.core.model.AdMaterial a1) {}
    public static android.content.Intent buildIntent(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.lang.Object buildLogExtras(java.lang.String a0) { return null; }
    public static java.lang.Object buildParams(java.lang.Object a0) { return null; }
    public static java.util.Map<java.lang.String, java.lang.Object> buildReportParams(boolean a0, java.lang.Object a1, long a2, long a3, java.lang.String a4) { return null; }
    public static java.lang.String buildUrl(java.lang.String a0) { return null; }
    public static boolean canLaunch(android.content.Context a0, java.lang.String a1) { return false; }
    public static boolean canOpenUri(android.content.Context a0, java.lang.String a1) { return false; }
    public static boolean canResolve(android.content.Context a0, android.content.Intent a1) { return false; }
    public static boolean canResolveIntent(android.content.Context a0, android.content.Intent a1) { return false; }
    public static boolean canResolveIntent(android.content.Context a0, android.content.Intent a1, boolean a2) { return false; }
    public static boolean checkAdIntercept(java.lang.String a0, java.util.concurrent.atomic.AtomicInteger a1) { return false; }
    public static void clearState() {}
    public static java.lang.String convert(java.lang.String a0) { return null; }
    public static java.lang.String createSessionId() { return null; }
    public static void ensureReady() {}
    public static java.lang.Object fallbackTime() { return null; }
    public static java.lang.Object getAdId(java.lang.Object a0) { return null; }
    public static java.lang.String getAdId(java.lang.Object a0, java.lang.String a1) { return null; }
    public static java.lang.Object getAdInfoFields(java.lang.Object a0) { return null; }
    public static java.lang.Object getAdKey(java.lang.Object a0) { return null; }
    public static int getAdSlotType(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return 0; }
    public static java.lang.String getAdTag(java.lang.Object a0) { return null; }
    public static int getAdType(java.lang.Object a0) { return 0; }
    public static int getAdTypeId(java.lang.Object a0) { return 0; }
    public static java.lang.String getAdTypeName(int a0) { return null; }
    public static java.lang.Object getAdvertisingId() { return null; }
    public static java.lang.Object getAppId() { return null; }
    public static java.lang.String getAppVersionCode() { return null; }
    public static java.lang.String getAppVersionName() { return null; }
    public static java.lang.String getAvailableMemoryKb() { return null; }
    public static java.lang.Object getBundleValue(int a0, android.os.Bundle a1) { return null; }
    public static long getCacheOffset(java.lang.Object a0) { return 0; }
    public static java.lang.Object getClientInfo() { return null; }
    public static java.lang.String getCpuCoreCount() { return null; }
    public static java.lang.String getCreativeTag(java.lang.Object a0) { return null; }
    public static java.lang.Object getDeviceExtra() { return null; }
    public static java.lang.String getDeviceId() { return null; }
    public static java.lang.Object getDeviceModel() { return null; }
    public static java.lang.Object getDeviceType() { return null; }
    public static java.lang.Object getDownloadInfo(java.lang.Object a0) { return null; }
    public static int getEnterType(java.lang.Object a0) { return 0; }
    public static java.lang.String getEventTag(java.lang.Object a0) { return null; }
    public static long getExpireTime(java.lang.Object a0) { return 0; }
    public static java.lang.Object getExtra(com.bytedance.sdk.openadsdk.core.config.AdMeta a0) { return null; }
    public static java.lang.String getExtra(java.lang.Object a0, java.lang.String a1) { return null; }
    public static java.lang.String getExtraInfo() { return null; }
    public static java.lang.CharSequence getFilterText(java.lang.Object a0) { return null; }
    public static java.lang.Object getGroupKey(java.lang.Object a0) { return null; }
    public static int getLoadTimeSec(java.lang.Object a0) { return 0; }
    public static java.lang.Object getLogExtra(java.lang.Object a0) { return null; }
    public static java.lang.String getLogId(java.lang.Object a0, java.lang.String a1) { return null; }
    public static java.lang.Object getMediaSource(com.bytedance.sdk.openadsdk.core.config.AdEntity a0) { return null; }
    public static java.lang.Object getModel() { return null; }
    public static java.lang.String getNumericCode() { return null; }
    public static java.lang.Object getOsVersion() { return null; }
    public static java.lang.String getPackageInfo() { return null; }
    public static java.lang.String getPackageName() { return null; }
    public static int getPlayType(java.lang.Object a0) { return 0; }
    public static java.lang.String getReceiverPermission() { return null; }
    public static java.lang.Object getRequestTag(java.lang.Object a0) { return null; }
    public static int getRitInfo(java.lang.Object a0) { return 0; }
    public static int getSdkType(java.lang.Object a0) { return 0; }
    public static java.lang.Object getSlotConfig(java.lang.String a0) { return null; }
    public static java.lang.String getSlotId(java.lang.Object a0) { return null; }
    public static int getSlotType(java.lang.Object a0) { return 0; }
    public static java.lang.String getTag(java.lang.Object a0) { return null; }
    public static java.lang.Object getTagForStyle(int a0) { return null; }
    public static java.lang.String getTargetPackage(com.bytedance.sdk.openadsdk.core.config.AdInfo a0) { return null; }
    public static java.lang.String getTotalMemoryKb() { return null; }
    public static int getTypeCode(java.lang.Object a0) { return 0; }
    public static java.lang.String getUrl(java.lang.String a0) { return null; }
    public static java.lang.String getVersion() { return null; }
    public static boolean isAppInstalled(android.content.Context a0, java.lang.String a1) { return false; }
    public static boolean isDeviceSupported(android.content.Context a0) { return false; }
    public static boolean isInstalled(android.content.Context a0, java.lang.String a1) { return false; }
    public static boolean isIntentCheckEnabled(android.content.Context a0) { return false; }
    public static boolean isLocalUrl(java.lang.String a0) { return false; }
    public static boolean isMappedType(java.lang.Object a0) { return false; }
    public static boolean isNetworkConnected(android.content.Context a0) { return false; }
    public static boolean isReportEnabled(android.content.Context a0) { return false; }
    public static boolean isSupported(java.lang.String a0) { return false; }
    public static boolean isTablet() { return false; }
    public static boolean isVideoVisible(com.bytedance.sdk.openadsdk.core.model.AdMaterial a0) { return false; }
    public static void launch(android.content.Context a0, java.lang.String a1) {}
    public static org.json.JSONObject mapToJson(java.util.Map<java.lang.String,java.lang.Object> a0) { return null; }
    public static void onAdClick() {}
    public static void onShow() {}
    public static int parseLoadTimeSec(java.lang.String a0) { return 0; }
    public static void prepareIntent(android.content.Intent a0) {}
    public static void recordClick(boolean a0, java.lang.Object a1, java.lang.String a2) {}
    public static java.lang.String resolveSlotKey(com.bytedance.sdk.openadsdk.api.model.slot.AdDisplaySize a0) { return null; }
    public static java.lang.Object resolveTargetName(java.lang.String a0) { return null; }
    public static boolean shouldMapEvents(java.lang.Object a0) { return false; }
    public static boolean supportsVideoPage(com.bytedance.sdk.openadsdk.core.model.AdMaterial a0) { return false; }
    public static org.json.JSONObject toClickJson(java.lang.Object a0) { return null; }
    public static int toIntValue(java.lang.String a0) { return 0; }
    public static org.json.JSONObject toJsonObject(java.lang.Object a0) { return null; }
    public static long toLongValue(java.lang.String a0) { return 0; }
    public static java.lang.String toSlotKey(java.lang.Object a0) { return null; }
    public static java.lang.Object toSlotTypeName(java.lang.Object a0) { return null; }
    public static java.lang.String versionName(java.lang.Object a0) { return null; }
    public static java.lang.Object wrapActivityClass(java.lang.Class a0) { return null; }
    public static java.lang.CharSequence lastSpecialParam;
    public static java.lang.CharSequence lastSpecialUrl;
    public java.util.Map<java.lang.String,java.lang.Object> getExtraParams() { return null; }
    public java.lang.Object getLocale() { return null; }
    public java.lang.Object getManufacturer() { return null; }
    public java.lang.Object getResolution() { return null; }
    public java.lang.Object getRomVersion() { return null; }
    public java.lang.Object getTimeZone() { return null; }
    public static java.lang.Object getExtra(com.bytedance.sdk.openadsdk.core.config.AdInfo3 a0) { return null; }
}
