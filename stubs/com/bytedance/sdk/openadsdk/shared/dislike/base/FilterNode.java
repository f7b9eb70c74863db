// Stand-in for com.bytedance.sdk.openadsdk.shared.dislike.base.FilterNode, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.shared.dislike.base;

public class FilterNode extends com.bytedance.sdk.openadsdk.api.model.dislike.DislikeOption {
    public FilterNode() {}
    public FilterNode(java.lang.Object a0) {}
    public void addOption(com.bytedance.sdk.openadsdk.shared.dislike.base.FilterNode a0) {}
    public java.lang.String getKey() { return null; }
    public java.lang.String getName() { return null; }
    public java.util.List<com.bytedance.sdk.openadsdk.shared.dislike.base.FilterNode> getOptions() { return null; }
    public boolean hasOptions() { return false; }
    public boolean isSelected() { return false; }
    public boolean isValid() { return false; }
    public void setSelected(boolean a0) {}
}
