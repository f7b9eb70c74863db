// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.AppDownloadBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public interface AppDownloadBridge {
    public default boolean canDownload(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
    public default boolean checkModel(com.ss.android.vf.vf.m.m a0) { return false; }
    public default boolean checkTask(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
    public default android.app.AlertDialog createDialog(android.app.Activity a0, boolean a1, com.bytedance.sdk.openadsdk.core.appdownload.DialogBuilder a2) { return null; }
    public default void deleteFile(java.lang.String a0) {}
    public default void downloadIfValid(com.bytedance.sdk.openadsdk.core.appdownload.DownloadModel a0, boolean a1) {}
    public default com.bytedance.sdk.openadsdk.core.appdownload.DownloadCallback getCallback() { return null; }
    public default com.bytedance.sdk.openadsdk.core.appdownload.DownloadContext getDownloadContext() { return null; }
    public default java.lang.String getDownloadPath(boolean a0) { return null; }
    public default org.json.JSONObject getDownloadSettings() { return null; }
    public default org.json.JSONObject getExtraInfo() { return null; }
    public default java.lang.String getInfoString(boolean a0) { return null; }
    public default void handleAdInfo(org.json.JSONObject a0, java.lang.String a1) {}
    public default boolean hasPermission(android.content.Context a0, java.lang.String a1) { return false; }
    public default boolean isAdEnabled() { return false; }
    public default boolean isAppInstalled(java.lang.String a0) { return false; }
    public default boolean isFeatureEnabled() { return false; }
    public default void notifyDownloadInfo(org.json.JSONObject a0, java.lang.String a1) {}
    public default java.lang.Object postData(java.lang.String a0, byte[] a1, java.lang.String a2, java.lang.Object a3) { return null; }
    public default void reportEvent(com.bytedance.sdk.openadsdk.core.appdownload.DownloadInfo a0, boolean a1) {}
    public default void requestPermissions(android.app.Activity a0, java.lang.String[] a1, com.bytedance.sdk.openadsdk.core.appdownload.PermissionCallback a2) {}
    public default void sendEvent(int a0, java.lang.String a1, java.util.Map<java.lang.String, java.lang.Object> a2, com.bytedance.sdk.openadsdk.core.appdownload.ResultCallback a3) {}
    public default java.lang.Object sendRequest(int a0, java.lang.String a1, java.util.Map<java.lang.String,java.lang.Object> a2, java.lang.Object a3) { return null; }
    public default void setDownloadPath(java.lang.String a0) {}
    public default boolean shouldSkipEvent(java.lang.String a0) { return false; }
    public default android.app.AlertDialog showDialog(android.app.Activity a0, boolean a1, com.bytedance.sdk.openadsdk.core.appdownload.DialogCallback a2) { return null; }
    public default void showDialogAsync(java.lang.ref.WeakReference<android.content.Context> a0, boolean a1, com.bytedance.sdk.openadsdk.core.appdownload.DialogCallback a2) {}
    public default boolean startDownloadTask(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
    public default boolean submitDownloadInfo(com.ss.android.vf.vf.m.m a0) { return false; }
    public default void uploadData(java.lang.String a0, byte[] a1, java.lang.String a2, com.bytedance.sdk.openadsdk.core.appdownload.ResultCallback a3) {}
    public default boolean verifyTask(com.ss.android.vf.vf.m.m a0, com.ss.android.socialbase.downloader.uv.m a1) { return false; }
}
