// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.countdown.ProgressCountdownView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.countdown;

public class ProgressCountdownView extends com.bytedance.adsdk.ugeno.container.BaseWidget<android.view.View> {
    public ProgressCountdownView(android.content.Context context) { super(context); }
    public void setProgress(int duration, int current, int countdown, boolean over) {}
}
