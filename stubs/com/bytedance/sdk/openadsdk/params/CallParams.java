// Stand-in for com.bytedance.sdk.openadsdk.params.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.params;

public class CallParams {
    public CallParams() {}
    public static com.bytedance.sdk.openadsdk.params.CallParams builder() { return null; }
    public static android.util.SparseArray<java.lang.Object> create() { return null; }
    public static android.util.SparseArray<java.lang.Object> from(android.util.SparseArray<java.lang.Object> a0) { return null; }
    public java.lang.Object key(int a0) { return null; }
}
