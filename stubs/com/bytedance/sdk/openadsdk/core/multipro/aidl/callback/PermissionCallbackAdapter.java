// Stand-in for com.bytedance.sdk.openadsdk.core.multipro.aidl.callback.PermissionCallbackAdapter, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.multipro.aidl.callback;

public class PermissionCallbackAdapter {
    public PermissionCallbackAdapter() {}
    public PermissionCallbackAdapter(java.lang.Object a0) {}
}
