// Stand-in for com.bytedance.sdk.openadsdk.core.util.UriDispatcher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class UriDispatcher {
    public UriDispatcher() {}
    public static void dispatchUri(android.net.Uri a0, com.bytedance.sdk.openadsdk.core.AdController a1) {}
}
