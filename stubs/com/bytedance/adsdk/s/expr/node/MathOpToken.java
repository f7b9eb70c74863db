// Stand-in for com.bytedance.adsdk.s.expr.node.MathOpToken, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.s.expr.node;

public class MathOpToken implements com.bytedance.adsdk.expr.core.node.ExpressionNode {
    public MathOpToken() {}
    public MathOpToken(com.bytedance.adsdk.expr.core.operator.Operator a0) {}
}
