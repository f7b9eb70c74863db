// Stand-in for com.bytedance.sdk.openadsdk.core.config.UGenoTemplate, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.config;

public class UGenoTemplate {
    public UGenoTemplate() {}
    public java.lang.String getTemplateData() { return null; }
    public java.lang.String getTemplateId() { return null; }
    public java.lang.Object getVersion() { return null; }
}
