// Stand-in for com.bytedance.sdk.openadsdk.core.ugeno.component.skip.SkipTimer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.skip;

public class SkipTimer extends com.bytedance.adsdk.ugeno.container.BaseWidget<android.view.View> {
    public SkipTimer(android.content.Context context) { super(context); }
    public void setSkipConfig(int skipDelay, int skipLimit) {}
}
