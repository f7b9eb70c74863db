// Stand-in for com.bytedance.adsdk.function.parser.tree.ExpressionTreeBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function.parser.tree;

public class ExpressionTreeBuilder {
    public ExpressionTreeBuilder() {}
    public static com.bytedance.adsdk.expr.core.node.ExpressionNode build(java.util.ArrayList<com.bytedance.adsdk.expr.core.node.ExpressionNode> a0, java.lang.String a1, int a2) { return null; }
}
