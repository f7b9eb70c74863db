// Stand-in for com.bytedance.sdk.component.adexpress.dynamic.model.NodeStyle, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.dynamic.model;

public class NodeStyle {
    public NodeStyle() {}
    public org.json.JSONObject getAdInfo() { return null; }
    public java.lang.Object getAltAdInfo() { return null; }
    public java.lang.String getDescription() { return null; }
    public java.lang.Object getSecondaryInfo() { return null; }
    public java.lang.String getTemplateText() { return null; }
    public java.lang.String getText() { return null; }
    public java.lang.String getTitle() { return null; }
    public boolean getType() { return false; }
    public int getViewType() { return 0; }
    public void setAdInfo(java.lang.Object a0) {}
    public void setBaseInfo(java.lang.Object a0) {}
    public void setDescription(java.lang.String a0) {}
    public void setExtraJson(java.lang.String a0) {}
    public void setTitle(java.lang.String a0) {}
    public void setType(java.lang.String a0) {}
}
