// Stand-in for com.bytedance.adsdk.ugeno.vf.animation.KeyframeBase, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.vf.animation;

public class KeyframeBase {
    public KeyframeBase() {}
    public KeyframeBase(android.content.Context a0, java.lang.Object a1, java.lang.String a2, java.util.Map<java.lang.Float,java.lang.String> a3) {}
    public static java.lang.String SCALE;
    public static java.lang.String TRANSLATE;
    public android.content.Context context;
    public java.lang.String direction;
    public java.util.List firstKeyframes;
    public com.bytedance.sdk.component.adexpress.dynamic.model.AnimationParams host;
    public java.util.List<android.animation.PropertyValuesHolder> propertyValues;
    public void addKeyframe(float a0, java.lang.String a1) {}
    public void addStartKeyframes() {}
    public java.util.List<android.animation.PropertyValuesHolder> createPropertyValues() { return null; }
    public android.animation.TypeEvaluator getEvaluator() { return null; }
    public void prepareKeyframes() {}
}
