// Stand-in for com.bytedance.sdk.openadsdk.core.component.reward.view.ugen.UgenBanner, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.component.reward.view.ugen;

public class UgenBanner extends android.widget.FrameLayout {
    public UgenBanner() { super(null); }
    public void hide() {}
    public void show(com.bytedance.sdk.openadsdk.core.model.AdInfo a0, com.bytedance.sdk.openadsdk.core.event.AdEventTracker a1) {}
    public UgenBanner(android.content.Context a0) { super(a0); }
}
