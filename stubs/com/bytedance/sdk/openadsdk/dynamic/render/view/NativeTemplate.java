// Stand-in for com.bytedance.sdk.openadsdk.dynamic.render.view.NativeTemplate, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.dynamic.render.view;

public class NativeTemplate {
    public NativeTemplate() {}
}
