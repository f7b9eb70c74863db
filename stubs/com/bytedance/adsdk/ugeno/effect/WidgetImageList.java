// Stand-in for com.bytedance.adsdk.ugeno.effect.WidgetImageList, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.effect;

public class WidgetImageList {
    public WidgetImageList() {}
    public WidgetImageList(android.content.Context a0, java.lang.Object a1, java.util.List<com.bytedance.adsdk.ugeno.effect.EffectConfig> a2) {}
    public void draw(android.graphics.Canvas a0) {}
    public com.bytedance.adsdk.ugeno.effect.WidgetImageHolder find(java.lang.String a0) { return null; }
    public void onSizeChanged(int a0, int a1) {}
    public void prepare() {}
    public void start() {}
    public void stop() {}
}
