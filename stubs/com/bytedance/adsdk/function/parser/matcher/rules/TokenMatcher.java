// Stand-in for com.bytedance.adsdk.function.parser.matcher.rules.TokenMatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function.parser.matcher.rules;

public class TokenMatcher {
    public TokenMatcher() {}
    public int match(java.lang.String a0, int a1, java.util.Deque<com.bytedance.adsdk.function.parser.node.ExpressionNode> a2, com.bytedance.adsdk.function.parser.matcher.MatcherChain a3) { return 0; }
}
