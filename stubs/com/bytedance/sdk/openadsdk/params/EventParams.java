// Stand-in for com.bytedance.sdk.openadsdk.params.EventParams, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.params;

public class EventParams {
    public EventParams() {}
    public static android.util.SparseArray<java.lang.Object> create() { return null; }
}
