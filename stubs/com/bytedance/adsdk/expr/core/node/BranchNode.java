// Stand-in for com.bytedance.adsdk.expr.core.node.BranchNode, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.node;

public interface BranchNode {
    public default java.lang.String describe() { return null; }
    public default java.lang.Object evaluate(java.util.Map<java.lang.String, org.json.JSONObject> a0) { return null; }
    public default com.bytedance.adsdk.expr.core.type.NodeType getType() { return null; }
    public default void setCondition(com.bytedance.adsdk.expr.core.node.ExpressionNode a0) {}
    public default void setElseBranch(com.bytedance.adsdk.expr.core.node.ExpressionNode a0) {}
    public default void setThenBranch(com.bytedance.adsdk.expr.core.node.ExpressionNode a0) {}
}
