// Stand-in for com.bytedance.sdk.openadsdk.core.pitaya.AdSessionInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.pitaya;

public class AdSessionInfo {
    public AdSessionInfo() {}
    public AdSessionInfo(android.util.SparseArray<java.lang.Object> a0, int a1) {}
    public java.lang.Object getError() { return null; }
    public com.bytedance.sdk.openadsdk.core.pitaya.JsonHolder getHolder() { return null; }
    public boolean isEnabled() { return false; }
    public boolean isSuccess() { return false; }
}
