// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.CountdownView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class CountdownView extends com.bytedance.adsdk.ugeno.container.BaseWidget<android.view.View> {
    public CountdownView(android.content.Context context) { super(context); }
    public void setCountdown(int countdown, int current, int step) {}
}
