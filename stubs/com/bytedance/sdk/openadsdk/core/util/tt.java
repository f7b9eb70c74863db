// Stand-in for com.bytedance.sdk.openadsdk.core.util.tt, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class tt {
    public tt() {}
    public static void vf(com.bytedance.sdk.component.widget.SSWebView a0, java.lang.Object a1, java.lang.Object a2) {}
}
