// Stand-in for com.bytedance.adsdk.ugeno.resource.DensityUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.resource;

public class DensityUtils {
    public DensityUtils() {}
    public static android.graphics.Bitmap blur(android.content.Context a0, android.graphics.Bitmap a1, int a2) { return null; }
    public static java.lang.Object dp2px(android.content.Context a0, int a1) { return null; }
    public static float dpToPx(android.content.Context a0, float a1) { return 0; }
    public static android.graphics.drawable.Drawable getDrawable(java.lang.Object a0, int a1) { return null; }
    public static float parseDimension(android.content.Context a0, java.lang.String a1) { return 0; }
    public static int pxToDp(android.content.Context a0, float a1) { return 0; }
    public static java.lang.Object runOnUiThread(java.lang.Object a0) { return null; }
    public static float toPixels(android.content.Context a0, java.lang.String a1) { return 0; }
}
