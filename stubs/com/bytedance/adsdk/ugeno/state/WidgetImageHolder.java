// Stand-in for com.bytedance.adsdk.ugeno.state.WidgetImageHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.state;

public class WidgetImageHolder {
    public WidgetImageHolder() {}
    public void addListener(java.lang.Object a0) {}
}
