// Stand-in for com.bytedance.adsdk.expr.core.type.BasicType, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.type;

public class BasicType {
    public BasicType() {}
    public static com.bytedance.adsdk.expr.core.type.NodeType CONDITIONAL;
    public static com.bytedance.adsdk.expr.core.type.NodeType JSON_PATH;
    public static com.bytedance.adsdk.expr.core.type.NodeType LITERAL;
    public static com.bytedance.adsdk.expr.core.type.NodeType STRING;
}
