// Stand-in for com.bytedance.sdk.component.adexpress.template.model.TemplateInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateInfo {
    public TemplateInfo() {}
    public java.lang.String content;
    public java.lang.String extraContent;
    public java.lang.String hash;
    public java.lang.String id;
    public java.lang.String source;
    public java.lang.String version;
    public java.lang.String getTemplateName() { return null; }
}
