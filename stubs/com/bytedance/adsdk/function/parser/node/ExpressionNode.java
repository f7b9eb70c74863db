// Stand-in for com.bytedance.adsdk.function.parser.node.ExpressionNode, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function.parser.node;

public class ExpressionNode {
    public ExpressionNode() {}
    public java.lang.Object evaluate(java.util.Map<java.lang.String,org.json.JSONObject> a0) { return null; }
}
