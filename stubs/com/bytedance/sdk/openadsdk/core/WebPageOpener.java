// Stand-in for com.bytedance.sdk.openadsdk.core.WebPageOpener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class WebPageOpener {
    public WebPageOpener() {}
    public static void open(android.content.Context a0, java.lang.String a1, java.lang.Object a2, java.lang.String a3) {}
}
