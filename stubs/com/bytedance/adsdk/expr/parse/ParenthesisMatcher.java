// Stand-in for com.bytedance.adsdk.expr.parse.ParenthesisMatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.parse;

public class ParenthesisMatcher extends ExpressionParser {
    public ParenthesisMatcher() {}
}
