// Stand-in for com.bytedance.sdk.component.adexpress.template.model.AdMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class AdMaterial {
    public AdMaterial() {}
    public java.lang.Object getData() { return null; }
    public java.lang.String getFileName() { return fileName; }
    public java.lang.String getId() { return id; }
    public java.lang.String getMd5() { return md5; }
    public java.lang.String getMd5s() { return md5s; }
    public java.lang.String getPath() { return path; }
    public java.lang.String getTemplateId() { return templateId; }
    public java.lang.Long getTimestamp() { return timestamp; }
    public java.lang.Long getUpdatedAt() { return updatedAt; }
    public java.lang.String getUrl() { return url; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setExtra(java.lang.String a0) { extra = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setId(java.lang.String a0) { id = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setMd5(java.lang.String a0) { md5 = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setTemplateId(java.lang.String a0) { templateId = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setTimestamp(long a0) { timestamp = a0; return this; }
    private java.lang.String id, md5, templateId, url, fileName, md5s, path, version, key, extra;
    private java.lang.Long timestamp, updatedAt;
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setUrl(java.lang.String a0) { url = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setFileName(java.lang.String a0) { fileName = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setMd5s(java.lang.String a0) { md5s = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setPath(java.lang.String a0) { path = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setUpdatedAt(java.lang.Long a0) { updatedAt = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setVersion(java.lang.String a0) { version = a0; return this; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setKey(java.lang.String a0) { key = a0; return this; }
    public java.lang.String getVersion() { return version; }
    public java.lang.String getKey() { return key; }
    public java.lang.String getExtra() { return extra; }
}
