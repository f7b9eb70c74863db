// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.template.UGenoTemplateInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.template;

public class UGenoTemplateInfo {
    public UGenoTemplateInfo() {}
    public void setDescription(java.lang.String a0) {}
    public void setName(java.lang.String a0) {}
    public void setTitle(java.lang.String a0) {}
}
