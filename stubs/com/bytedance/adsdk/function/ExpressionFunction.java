// Stand-in for com.bytedance.adsdk.function.ExpressionFunction, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function;

public interface ExpressionFunction {
    public default java.lang.Object evaluate(org.json.JSONObject a0, java.lang.Object[] a1) { return null; }
}
