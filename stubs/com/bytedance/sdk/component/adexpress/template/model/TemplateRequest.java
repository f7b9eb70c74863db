// Stand-in for com.bytedance.sdk.component.adexpress.template.model.TemplateRequest, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.template.model;

public class TemplateRequest {
    public TemplateRequest() {}
    public java.lang.String fallback;
    public java.lang.String hash;
    public java.lang.String id;
    public java.lang.String key;
    public java.lang.String url;
    public java.lang.String version;
}
