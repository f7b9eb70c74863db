// Stand-in for com.bytedance.adsdk.expr.parse.IdentifierMatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.parse;

public class IdentifierMatcher extends ExpressionParser {
    public IdentifierMatcher() {}
}
