// Stand-in for com.bytedance.sdk.openadsdk.core.config.AdNativeInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class AdNativeInfo {
    public AdNativeInfo() {}
    public java.lang.String getCountText() { return null; }
    public java.lang.CharSequence getDesc() { return null; }
    public java.lang.String getDeveloper() { return null; }
    public java.lang.Object getDownload() { return null; }
    public java.lang.Object getFunction() { return null; }
    public java.lang.String getName() { return null; }
    public java.lang.String getPackage() { return null; }
    public java.lang.String getPermission() { return null; }
    public java.lang.Object getPrivacy() { return null; }
    public java.lang.Object getSort() { return null; }
    public java.lang.Object getSource() { return null; }
    public java.lang.CharSequence getTemplate() { return null; }
    public java.lang.String getTemplateId() { return null; }
    public java.lang.String getTemplateVersion() { return null; }
    public java.lang.String getVersion() { return null; }
    public java.lang.Object setDesc(java.lang.String a0) { return null; }
    public java.lang.Object setDeveloper(java.lang.String a0) { return null; }
    public java.lang.Object setDownload(java.lang.String a0) { return null; }
    public java.lang.Object setFunction(java.lang.String a0) { return null; }
    public java.lang.Object setName(java.lang.String a0) { return null; }
    public java.lang.Object setPackage(java.lang.String a0) { return null; }
    public java.lang.Object setPermission(java.lang.String a0) { return null; }
    public java.lang.Object setPrivacy(java.lang.String a0) { return null; }
    public java.lang.Object setSort(java.lang.String a0) { return null; }
    public java.lang.Object setSource(java.lang.String a0) { return null; }
    public java.lang.Object setTemplate(java.lang.String a0) { return null; }
    public java.lang.Object setVersion(java.lang.String a0) { return null; }
}
