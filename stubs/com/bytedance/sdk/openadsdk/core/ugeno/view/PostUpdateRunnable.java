// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.view.PostUpdateRunnable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.view;

public class PostUpdateRunnable {
    public PostUpdateRunnable() {}
    public PostUpdateRunnable(java.lang.Object a0, java.lang.String a1, java.lang.Object a2) {}
}
