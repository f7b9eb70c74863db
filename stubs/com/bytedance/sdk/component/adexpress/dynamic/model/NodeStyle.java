// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.NodeStyle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class NodeStyle {
    public NodeStyle() {}
    public com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo getAdInfo() { return null; }
    public com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo getAltAdInfo() { return null; }
    public java.lang.String getDescription() { return null; }
    public com.bytedance.sdk.openadsdk.core.config.AdExtraInfo getSecondaryInfo() { return null; }
    public java.lang.String getTemplateText() { return null; }
    public java.lang.String getText() { return null; }
    public java.lang.String getTitle() { return null; }
    public java.lang.String getType() { return null; }
    public int getViewType() { return 0; }
    public void setAdInfo(com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo a0) {}
    public void setBaseInfo(com.bytedance.sdk.component.adexpress.dynamic.model.DynamicAdInfo a0) {}
    public void setDescription(java.lang.String a0) {}
    public void setExtraJson(java.lang.String a0) {}
    public void setTitle(java.lang.String a0) {}
    public void setType(java.lang.String a0) {}
}
