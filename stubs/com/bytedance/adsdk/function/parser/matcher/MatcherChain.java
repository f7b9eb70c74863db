// Stand-in for com.bytedance.adsdk.function.parser.matcher.MatcherChain, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function.parser.matcher;

public interface MatcherChain {
    public default int match(java.lang.String a0, int a1, java.util.Deque<com.bytedance.adsdk.function.parser.node.ExpressionNode> a2) { return 0; }
}
