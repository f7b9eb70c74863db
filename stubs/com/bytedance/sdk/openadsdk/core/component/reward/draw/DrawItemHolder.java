// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.draw.DrawItemHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.draw;

public class DrawItemHolder {
    public DrawItemHolder() {}
    public void release() {}
}
