// Stand-in for com.bytedance.adsdk.function.BuiltinFunctionNeg652088201, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function;

public class BuiltinFunctionNeg652088201 implements com.bytedance.adsdk.function.ExpressionFunction {
    public BuiltinFunctionNeg652088201() {}
}
