// Stand-in for com.bytedance.adsdk.ugeno.effect.WidgetImageHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.effect;

public class WidgetImageHolder {
    public WidgetImageHolder() {}
    public WidgetImageHolder(android.content.Context a0, java.lang.Object a1, com.bytedance.adsdk.ugeno.effect.EffectConfig a2) {}
    public void draw(android.graphics.Canvas a0) {}
    public java.lang.CharSequence getName() { return null; }
    public void onSizeChanged(int a0, int a1) {}
    public void prepare() {}
    public void start() {}
    public void stop() {}
    public java.lang.Object setListener(java.lang.Object a0) { return null; }
    public void addListener(java.lang.Object a0) {}
}
