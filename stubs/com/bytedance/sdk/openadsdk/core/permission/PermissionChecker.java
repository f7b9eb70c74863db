// Stand-in for com.bytedance.sdk.openadsdk.core.permission.PermissionChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.permission;

public class PermissionChecker {
    public PermissionChecker() {}
    public static com.bytedance.sdk.openadsdk.core.permission.PermissionChecker getInstance() { return null; }
    public boolean hasPermission(android.content.Context a0, java.lang.String a1) { return false; }
}
