// Stand-in for com.bytedance.sdk.openadsdk.core.fc.interaction.callback.ActionCallback, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.interaction.callback;

public class ActionCallback {
    public ActionCallback() {}
    public void onConfirm() {}
}
