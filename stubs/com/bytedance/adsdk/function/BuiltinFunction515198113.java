// Stand-in for com.bytedance.adsdk.function.BuiltinFunction515198113, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function;

public class BuiltinFunction515198113 implements com.bytedance.adsdk.function.ExpressionFunction {
    public BuiltinFunction515198113() {}
}
