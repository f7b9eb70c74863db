// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdExtraInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdExtraInfo {
    public AdExtraInfo() {}
    public static com.bytedance.sdk.openadsdk.core.config.AdExtraInfo fromJson(org.json.JSONObject a0) { return null; }
    public java.lang.CharSequence getAppName() { return null; }
    public java.lang.Object getConfig() { return null; }
    public java.lang.CharSequence getCoverUrl() { return null; }
    public java.lang.Object getData() { return null; }
    public java.lang.CharSequence getDeepLinkMd5() { return null; }
    public java.lang.String getDeepLinkUrl() { return null; }
    public java.lang.CharSequence getDownloadUrl() { return null; }
    public java.util.List getDownloadUrls() { return null; }
    public java.lang.Object getFileName() { return null; }
    public java.lang.Object getFileSize() { return null; }
    public java.lang.String getIconUrl() { return null; }
    public java.lang.Object getLandingUrl() { return null; }
    public java.lang.CharSequence getPackageName() { return null; }
    public java.lang.Object getPageUrl() { return null; }
    public java.lang.Object getPermissionUrl() { return null; }
    public java.lang.Object getPrivacyUrl() { return null; }
    public java.lang.String getText() { return null; }
    public java.lang.Object getVersion() { return null; }
    public boolean isAllowSkip() { return false; }
    public boolean isInteractive() { return false; }
    public void setAppName(java.lang.Object a0) {}
    public void setDataType(java.lang.String a0) {}
    public void setDeepLinkUrl(java.lang.Object a0) {}
    public void setDownloadUrl(java.lang.Object a0) {}
    public void setFileName(java.lang.Object a0) {}
    public void setFileSize(java.lang.Object a0) {}
    public void setIconUrl(java.lang.Object a0) {}
    public void setItems(org.json.JSONArray a0) {}
    public void setMode(int a0) {}
    public void setPackageName(java.lang.Object a0) {}
    public void setPermissionUrl(java.lang.Object a0) {}
    public void setPrivacyUrl(java.lang.Object a0) {}
    public void setVersion(java.lang.Object a0) {}
}
