// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.dialog.RenderResult, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.dialog;

public class RenderResult {
    public RenderResult() {}
    public RenderResult(boolean a0, int a1, java.lang.String a2) {}
    public RenderResult(boolean a0, int a1, java.lang.String a2, com.bytedance.sdk.openadsdk.core.widget.DialogBuilder a3) {}
    public boolean isSuccess() { return false; }
}
