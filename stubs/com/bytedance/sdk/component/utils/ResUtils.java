// Stand-in for com.bytedance.sdk.component.utils.ResUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ResUtils {
    public ResUtils() {}
    public static int getColor(android.content.Context a0, java.lang.String a1) { return 0; }
    public static java.lang.Object getDrawable(android.content.Context a0, java.lang.String a1) { return null; }
    public static android.content.res.Resources getResources(android.content.Context a0) { return null; }
    public static java.lang.String getString(android.content.Context a0, java.lang.String a1) { return null; }
    public static java.lang.String getStringByName(android.content.Context a0, java.lang.String a1) { return null; }
    public static void loadImage(android.content.Context a0, java.lang.String a1, android.widget.ImageView a2) {}
}
