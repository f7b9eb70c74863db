// Stand-in for com.bytedance.sdk.component.adexpress.timeout.RenderCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.timeout;

public class RenderCallback {
    public RenderCallback() {}
    public void onFailure(int a0) {}
    public void onSuccess(java.lang.Object a0, com.bytedance.sdk.component.adexpress.timeout.RenderResult a1) {}
}
