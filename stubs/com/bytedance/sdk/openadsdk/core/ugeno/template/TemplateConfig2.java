// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig2, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateConfig2 {
    public TemplateConfig2() {}
    public java.lang.String getId() { return null; }
    public java.lang.Object getTemplateId() { return null; }
    public java.lang.Object getTemplateMd5() { return null; }
    public java.lang.Object getTemplateUrl() { return null; }
    public java.lang.String getVersion() { return null; }
    public void setDescription(java.lang.String a0) {}
    public void setKey(java.lang.String a0) {}
    public void setName(java.lang.String a0) {}
    public void setTitle(java.lang.String a0) {}
}
