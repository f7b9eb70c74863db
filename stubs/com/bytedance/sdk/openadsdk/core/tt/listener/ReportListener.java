// Stand-in for com.bytedance.sdk.openadsdk.core.tt.listener.ReportListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.tt.listener;

public interface ReportListener {
    public default java.lang.Object report(java.lang.Object a0, java.lang.String a1, boolean a2) { return null; }
    public default java.lang.Object submit(java.lang.Object a0, java.lang.Object a1) { return null; }
    public default java.lang.Object submit(java.lang.Object a0, java.lang.String a1, boolean a2) { return null; }
}
