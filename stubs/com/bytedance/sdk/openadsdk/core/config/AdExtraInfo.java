// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdExtraInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdExtraInfo {
    public AdExtraInfo() {}
    public static com.bytedance.sdk.openadsdk.core.config.AdExtraInfo fromJson(org.json.JSONObject a0) { return null; }
    public java.lang.Object getAppName() { return null; }
    public java.lang.Object getConfig() { return null; }
    public java.lang.Object getCoverUrl() { return null; }
    public java.lang.Object getData() { return null; }
    public java.lang.Object getDeepLinkMd5() { return null; }
    public java.lang.Object getDeepLinkUrl() { return null; }
    public java.lang.Object getDownloadUrl() { return null; }
    public boolean getDownloadUrls() { return false; }
    public java.lang.Object getFileName() { return null; }
    public java.lang.Object getFileSize() { return null; }
    public java.lang.Object getIconUrl() { return null; }
    public java.lang.Object getLandingUrl() { return null; }
    public java.lang.Object getPackageName() { return null; }
    public java.lang.Object getPageUrl() { return null; }
    public java.lang.Object getPermissionUrl() { return null; }
    public java.lang.Object getPrivacyUrl() { return null; }
    public java.lang.String getText() { return null; }
    public java.lang.Object getVersion() { return null; }
    public boolean isAllowSkip() { return false; }
    public boolean isInteractive() { return false; }
    public void setItems(org.json.JSONArray a0) {}
    public void setMode(int a0) {}
}
