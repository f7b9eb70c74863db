// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.DeepLinkCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class DeepLinkCallback {
    public DeepLinkCallback() {}
    public DeepLinkCallback(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) {}
    public java.lang.Object base;
}
