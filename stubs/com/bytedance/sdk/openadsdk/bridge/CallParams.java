// Stand-in for com.bytedance.sdk.openadsdk.bridge.CallParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge;

public class CallParams {
    public CallParams() {}
    public static com.bytedance.sdk.openadsdk.bridge.CallParams builder() { return new com.bytedance.sdk.openadsdk.bridge.CallParams(); }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams create() { return new com.bytedance.sdk.openadsdk.bridge.CallParams(); }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams newBuilder() { return new com.bytedance.sdk.openadsdk.bridge.CallParams(); }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams obtain() { return new com.bytedance.sdk.openadsdk.bridge.CallParams(); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setCode(int a0) { return setAction(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams withType(int a0) { return setAction(a0); }
    private final android.util.SparseArray<java.lang.Object> values = new android.util.SparseArray<>();
    public com.bytedance.sdk.openadsdk.bridge.CallParams setAction(int a0) { values.put(-99999987, a0); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setResultClass(java.lang.Class<?> a0) { values.put(-99999985, a0); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams put(int a0, java.lang.Object a1) { values.put(a0, a1); return this; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setArg(int a0, java.lang.Object a1) { return put(a0, a1); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams addParam(int a0, java.lang.Object a1) { return put(a0, a1); }
    public android.util.SparseArray<java.lang.Object> build() { return values; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams code(int a0) { return setAction(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams method(int a0) { return setAction(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams action(int a0) { return setAction(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setId(int a0) { return setAction(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setResultType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setReturnType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams type(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams returnType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams resultType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams withResultType(java.lang.Class<?> a0) { return setResultClass(a0); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams param(int a0, java.lang.Object a1) { return put(a0, a1); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams setParam(int a0, java.lang.Object a1) { return put(a0, a1); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams withArg(int a0, java.lang.Object a1) { return put(a0, a1); }
    public com.bytedance.sdk.openadsdk.bridge.CallParams args(int a0, java.lang.Object a1) { return put(a0, a1); }
    public static com.bytedance.sdk.openadsdk.bridge.CallParams from(android.util.SparseArray<java.lang.Object> a0) { com.bytedance.sdk.openadsdk.bridge.CallParams p = new com.bytedance.sdk.openadsdk.bridge.CallParams(); for (int i = 0; a0 != null && i < a0.size(); i++) p.put(a0.keyAt(i), a0.valueAt(i)); return p; }
    public android.util.SparseArray<java.lang.Object> sparseArray() { return values; }
    public com.bytedance.sdk.openadsdk.bridge.CallParams key(int a0) { return setAction(a0); }
}
