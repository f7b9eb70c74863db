// Stand-in for com.bytedance.sdk.openadsdk.bridge.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class CallParams {
    public CallParams() {}
    public static android.util.SparseArray<java.lang.Object> builder() { return null; }
    public static android.util.SparseArray<java.lang.Object> create() { return null; }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams newBuilder() { return new com.bytedance.sdk.openadsdk.bridge.CallParams(); }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams obtain() { return null; }
    public java.lang.Object setCode(int a0) { return null; }
    public java.lang.Object withType(int a0) { return null; }
    private final android.util.SparseArray<java.lang.Object> values = new android.util.SparseArray<>();
    public com.bytedance.sdk.openadsdk.bridge.CallParams setAction(int a0) { values.put(-99999987, a0); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setResultClass(java.lang.Class<?> a0) { values.put(-99999985, a0); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams put(int a0, java.lang.Object a1) { values.put(a0, a1); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setArg(int a0, java.lang.Object a1) { return put(a0, a1); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams addParam(int a0, java.lang.Object a1) { return put(a0, a1); }
    public android.util.SparseArray<java.lang.Object> build() { return values; }
}
