// Stand-in for com.bytedance.sdk.component.adexpress.template.model.TemplateModel, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateModel {
    public TemplateModel() {}
    public static com.bytedance.sdk.component.adexpress.template.model.TemplateModel builder() { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel developer(java.lang.String a0) { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel name(java.lang.String a0) { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel version(java.lang.String a0) { return null; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel permission(java.lang.String a0) { return this; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel packageName(java.lang.String a0) { return this; }
    public com.bytedance.sdk.component.adexpress.template.model.TemplateModel templateId(java.lang.String a0) { return this; }
}
