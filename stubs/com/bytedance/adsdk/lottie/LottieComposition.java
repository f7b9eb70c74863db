// Stand-in for com.bytedance.adsdk.lottie.LottieComposition, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie;

public class LottieComposition {
    public LottieComposition() {}
    public void addWarning(java.lang.String a0) {}
    public int getDurationFrames() { return 0; }
    public int getStartFrame() { return 0; }
    public java.lang.Object init(android.graphics.Rect a0, float a1, float a2, float a3, java.util.List<com.bytedance.adsdk.lottie.model.layer.Layer> a4, android.util.LongSparseArray<com.bytedance.adsdk.lottie.model.layer.Layer> a5, java.util.Map<java.lang.String,java.util.List<com.bytedance.adsdk.lottie.model.layer.Layer>> a6, java.util.Map<java.lang.String,com.bytedance.adsdk.lottie.FontAsset> a7, android.util.SparseArray<com.bytedance.adsdk.lottie.model.FontCharacter> a8, java.util.Map<java.lang.String,com.bytedance.adsdk.lottie.model.ImageAsset> a9, java.util.List<com.bytedance.adsdk.lottie.model.Marker> a10, com.bytedance.adsdk.lottie.LottieComposition.CompositionSettings a11, java.lang.String a12, com.bytedance.adsdk.lottie.LottieComposition.CompositionSizeInfo a13, com.bytedance.adsdk.lottie.LottieComposition.CompositionStyles a14, com.bytedance.adsdk.lottie.LottieComposition.CompositionFontInfo a15) { return null; }
    public static class CompositionFontInfo {
        public CompositionFontInfo() {}
        public java.lang.Object label;
        public java.lang.Object name;
        public java.lang.Object source;
        public java.lang.Object tag;
    }
    public static class CompositionSettings {
        public CompositionSettings() {}
        public java.lang.Object code;
        public java.lang.Object description;
        public java.lang.Object items;
        public java.lang.Object label;
        public java.lang.Object name;
        public int[] range;
        public java.lang.Object value;
    }
    public static class CompositionSizeInfo {
        public CompositionSizeInfo() {}
        public java.lang.Object count;
        public java.lang.Object extras;
        public java.lang.Object items;
        public java.lang.Object level;
        public java.lang.Object mode;
        public java.lang.Object name;
        public java.lang.Object params;
    }
    public static class CompositionStyles {
        public CompositionStyles() {}
        public java.lang.Object items;
        public java.lang.Object name;
        public int[][] ranges;
    }
}
