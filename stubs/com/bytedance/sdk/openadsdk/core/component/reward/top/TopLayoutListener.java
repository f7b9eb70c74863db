// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.top.TopLayoutListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.top;

public class TopLayoutListener {
    public TopLayoutListener() {}
}
