// Stand-in for com.bytedance.adsdk.s.expr.node.NumberToken, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.s.expr.node;

public class NumberToken implements com.bytedance.adsdk.expr.core.node.ExpressionNode {
    public NumberToken() {}
    public NumberToken(java.lang.String a0) {}
}
