// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownView {
    public CountdownView() {}
}
