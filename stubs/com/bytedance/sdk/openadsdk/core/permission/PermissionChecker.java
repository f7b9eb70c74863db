// Stand-in for com.bytedance.sdk.openadsdk.core.permission.PermissionChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.permission;

public class PermissionChecker {
    public PermissionChecker() {}
    public static java.lang.Object getInstance() { return null; }
}
