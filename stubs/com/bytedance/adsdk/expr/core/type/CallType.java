// Stand-in for com.bytedance.adsdk.expr.core.type.CallType, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.type;

public class CallType {
    public CallType() {}
    public static com.bytedance.adsdk.expr.core.type.NodeType FUNCTION;
}
