// Stand-in for com.bytedance.sdk.openadsdk.params.EventParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.params;

public class EventParams {
    public EventParams() {}
    public static com.bytedance.sdk.openadsdk.params.EventParams create() { return new com.bytedance.sdk.openadsdk.params.EventParams(); }
    private final android.util.SparseArray<java.lang.Object> values = new android.util.SparseArray<>();
    public com.bytedance.sdk.openadsdk.params.EventParams code(int a0) { values.put(-99999987, a0); return this; }
    public com.bytedance.sdk.openadsdk.params.EventParams success(boolean a0) { values.put(1, a0); return this; }
    public com.bytedance.sdk.openadsdk.params.EventParams message(java.lang.String a0) { values.put(2, a0); return this; }
    public com.bytedance.sdk.openadsdk.params.EventParams extra(android.util.SparseArray<java.lang.Object> a0) { values.put(3, a0); return this; }
    public android.util.SparseArray<java.lang.Object> build() { return values; }
}
