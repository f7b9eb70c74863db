// Stand-in for com.bytedance.sdk.openadsdk.core.config.AppDetail, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AppDetail {
    public AppDetail() {}
    public java.lang.Object getAppName() { return null; }
    public java.lang.Object getAppSize() { return null; }
    public java.lang.Object getCommentCount() { return null; }
    public java.lang.Object getDescription() { return null; }
    public java.lang.Object getDeveloperName() { return null; }
    public java.lang.Object getIconUrl() { return null; }
    public java.lang.Object getPackageName() { return null; }
    public java.lang.Object getPermissionUrl() { return null; }
    public java.lang.Object getPrivacyUrl() { return null; }
    public java.lang.Object getRecordNumber() { return null; }
    public java.lang.Object getScore() { return null; }
    public java.lang.Object getVersionName() { return null; }
}
