// Stand-in for com.bytedance.adsdk.ugeno.expression.ExpressionParser, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.expression;

public class ExpressionParser {
    public ExpressionParser() {}
    public com.bytedance.adsdk.ugeno.expression.ExpressionParser.Expression parse(java.lang.String a0) { return null; }
    public static class Expression {
        public Expression() {}
        public java.lang.Object evaluate(org.json.JSONObject a0) { return null; }
    }
}
