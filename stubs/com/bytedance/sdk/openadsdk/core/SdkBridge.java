// Stand-in for com.bytedance.sdk.openadsdk.core.SdkBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class SdkBridge {
    public SdkBridge() {}
    public static com.bytedance.sdk.openadsdk.core.SdkBridge getConfig() { return null; }
    public java.util.function.Function<android.util.SparseArray<java.lang.Object>, java.lang.Object> getFunction(int a0) { return null; }
}
