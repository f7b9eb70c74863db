// Stand-in for com.bytedance.sdk.component.utils.ToastUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ToastUtils {
    public ToastUtils() {}
    public static android.widget.Toast makeText(android.content.Context a0, java.lang.String a1, int a2, int a3, int a4, int a5) { return null; }
    public static java.lang.Object show(android.content.Context a0, java.lang.String a1, int a2) { return null; }
    public static void show(android.content.Context a0, java.lang.String a1, int a2, int a3, int a4, int a5) {}
}
