// Stand-in for com.bytedance.adsdk.ugeno.image.WidgetImageHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.image;

public class WidgetImageHolder {
    public WidgetImageHolder() {}
    public java.lang.Object setListener(java.lang.Object a0) { return null; }
    public void start() {}
}
