// Stand-in for com.bytedance.sdk.openadsdk.bridge.listener.callback.adapter.ResultListenerBridge, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.bridge.listener.callback.adapter;

public class ResultListenerBridge {
    public ResultListenerBridge() {}
    public ResultListenerBridge(java.util.function.Function<android.util.SparseArray<java.lang.Object>,java.lang.Object> a0) {}
    public long getCreateTime() { return 0; }
    public void onError(int a0, java.lang.String a1) {}
    public void onItems(java.util.List<com.bytedance.sdk.openadsdk.api.model.data.NativeTemplate> a0) {}
}
