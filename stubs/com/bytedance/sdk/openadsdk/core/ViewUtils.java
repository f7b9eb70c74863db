// Stand-in for com.bytedance.sdk.openadsdk.core.ViewUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class ViewUtils {
    public ViewUtils() {}
    public static boolean isVisible(com.bytedance.sdk.component.widget.SSWebView a0, int a1, int a2) { return false; }
}
