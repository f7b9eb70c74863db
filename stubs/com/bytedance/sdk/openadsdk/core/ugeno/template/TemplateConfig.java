// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.template.TemplateConfig, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class TemplateConfig {
    public TemplateConfig() {}
    public void setId(java.lang.String a0) {}
    public void setName(java.lang.String a0) {}
    public void setVersion(java.lang.String a0) {}
}
