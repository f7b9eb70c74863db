// Stand-in for com.bytedance.adsdk.ugeno.widget.text.TextWidget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.text;

public class TextWidget {
    public TextWidget() {}
    public TextWidget(android.content.Context a0) {}
    public android.content.Context context;
    public boolean hasLocalDrawable;
    public java.lang.Object imageSource;
    public java.lang.Object localDrawableSpec;
    public int selectedSolidColor;
    public int selectedTextColor;
    public java.lang.Object view;
    public void applyGradient(java.lang.Object a0) {}
    public void applyNormalState() {}
    public void applySelectedState() {}
    public void applySolidColor(int a0) {}
    public void render() {}
    public void setProperty(java.lang.String a0, java.lang.String a1) {}
}
