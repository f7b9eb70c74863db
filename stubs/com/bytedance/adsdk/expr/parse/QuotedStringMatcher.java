// Stand-in for com.bytedance.adsdk.expr.parse.QuotedStringMatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.parse;

public class QuotedStringMatcher extends ExpressionParser {
    public QuotedStringMatcher() {}
}
