// Stand-in for com.bytedance.adsdk.function.BuiltinFunction1508134777, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.function;

public class BuiltinFunction1508134777 implements com.bytedance.adsdk.function.ExpressionFunction {
    public BuiltinFunction1508134777() {}
}
