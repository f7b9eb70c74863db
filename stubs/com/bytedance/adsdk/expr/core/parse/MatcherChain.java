// Stand-in for com.bytedance.adsdk.expr.core.parse.MatcherChain, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.parse;

public class MatcherChain {
    public MatcherChain() {}
    public int next(java.lang.String a0, int a1, java.util.Deque<com.bytedance.adsdk.expr.core.node.ExpressionNode> a2) { return 0; }
}
