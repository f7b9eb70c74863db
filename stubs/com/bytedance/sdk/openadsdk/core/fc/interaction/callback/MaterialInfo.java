// Stand-in for com.bytedance.sdk.openadsdk.core.fc.interaction.callback.MaterialInfo, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.fc.interaction.callback;

public class MaterialInfo {
    public MaterialInfo() {}
    public void onConfirm() {}
}
