// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.PermissionCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public interface PermissionCallback {
    public default void onDenied(java.lang.String a0) {}
    public default void onGranted() {}
}
