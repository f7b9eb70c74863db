// Stand-in for com.bytedance.sdk.component.adexpress.template.model.AdMaterial, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class AdMaterial {
    public AdMaterial() {}
    public java.lang.Object getData() { return null; }
    public java.lang.Object getFileName() { return null; }
    public java.lang.String getId() { return null; }
    public java.lang.String getMd5() { return null; }
    public java.lang.Object getMd5s() { return null; }
    public java.lang.Object getPath() { return null; }
    public java.lang.Object getTemplateId() { return null; }
    public java.lang.Long getTimestamp() { return null; }
    public java.lang.Object getUpdatedAt() { return null; }
    public java.lang.Object getUrl() { return null; }
    public void setExtra(java.lang.String a0) {}
    public java.lang.Object setId(java.lang.String a0) { return null; }
    public java.lang.Object setMd5(java.lang.String a0) { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.AdMaterial setTemplateId(java.lang.String a0) { return null; }
    public void setTimestamp(long a0) {}
}
