// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.callback.RenderCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.callback;

public class RenderCallback {
    public RenderCallback() {}
    public void onRenderFail(int a0) {}
    public void onRenderSuccess(android.view.View a0) {}
}
