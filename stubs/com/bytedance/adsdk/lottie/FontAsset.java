// Stand-in for com.bytedance.adsdk.lottie.FontAsset, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.lottie;

public class FontAsset {
    public FontAsset() {}
    public FontAsset(int a0, int a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.util.List<com.bytedance.adsdk.lottie.FontAsset.Glyph> a6, java.lang.String a7, int[][] a8, org.json.JSONArray a9, java.lang.String a10, java.lang.String a11, com.bytedance.adsdk.lottie.FontAsset.Background a12) {}
    public java.lang.String getId() { return null; }
    public static class Background {
        public Background() {}
        public java.lang.Object enabled;
        public Settings settings;
        public static class Settings {
            public Settings() {}
            public float value;
        }
    }
    public static class Glyph {
        public Glyph() {}
        public java.lang.Object flags;
        public java.lang.Object index;
        public java.lang.Object label;
        public java.lang.Object offset;
        public java.lang.Object size;
        public java.lang.Object source;
        public java.lang.Object tag;
        public java.lang.Object text;
        public int length;
    }
}
