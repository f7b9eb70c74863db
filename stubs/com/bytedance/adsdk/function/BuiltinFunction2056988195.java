// Stand-in for com.bytedance.adsdk.function.BuiltinFunction2056988195, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function;

public class BuiltinFunction2056988195 implements com.bytedance.adsdk.function.ExpressionFunction {
    public BuiltinFunction2056988195() {}
}
