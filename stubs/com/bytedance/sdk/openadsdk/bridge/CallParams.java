// Stand-in for com.bytedance.sdk.openadsdk.bridge.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class CallParams {
    public CallParams() {}
    public static android.util.SparseArray<java.lang.Object> builder() { return null; }
    public static android.util.SparseArray<java.lang.Object> create() { return null; }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams newBuilder() { return null; }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams obtain() { return null; }
    public java.lang.Object setCode(int a0) { return null; }
    public java.lang.Object withType(int a0) { return null; }
}
