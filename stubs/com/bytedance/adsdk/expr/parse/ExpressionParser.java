// Stand-in for com.bytedance.adsdk.expr.parse.ExpressionParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.parse;

public class ExpressionParser {
    public ExpressionParser() {}
    public char charAt(int a0, java.lang.String a1) { return 0; }
    public int parse(java.lang.String a0, int a1, java.util.Deque<com.bytedance.adsdk.expr.core.node.ExpressionNode> a2, com.bytedance.adsdk.expr.core.parse.MatcherChain a3) { return a3.next(a0, a1, a2); }
}
