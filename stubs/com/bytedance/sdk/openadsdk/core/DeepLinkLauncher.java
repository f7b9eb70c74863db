// Stand-in for com.bytedance.sdk.openadsdk.core.DeepLinkLauncher, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core;

public class DeepLinkLauncher {
    public DeepLinkLauncher() {}
    public static void open(java.lang.String a0, java.lang.Object a1, java.lang.String a2) {}
}
