// Stand-in for com.bytedance.adsdk.expr.core.operator.Operator, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.expr.core.operator;

public class Operator {
    public Operator() {}
    public static com.bytedance.adsdk.expr.core.operator.Operator fromSymbol(java.lang.String a0) { return null; }
    public static boolean isOperator(java.lang.Object a0) { return false; }
}
