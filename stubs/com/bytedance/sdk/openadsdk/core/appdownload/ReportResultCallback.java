// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.ReportResultCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public interface ReportResultCallback {
    public default void onError(java.lang.Throwable a0) {}
    public default void onSuccess(java.lang.String a0) {}
}
