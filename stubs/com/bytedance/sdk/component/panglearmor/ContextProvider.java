// Stand-in for com.bytedance.sdk.component.panglearmor.ContextProvider, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.panglearmor;

public class ContextProvider {
    public ContextProvider() {}
    public static java.lang.String collectSafeInfo() { return null; }
    public static java.lang.String computeSignature(java.lang.String a0, long a1, int a2, boolean a3) { return null; }
    public static java.lang.Object getConfig() { return null; }
    public static android.content.Context getContext() { return null; }
    public static java.lang.String getKey() { return null; }
    public static void init(java.lang.Object a0) {}
    public static void onTouchEvent(android.view.MotionEvent a0) {}
    public static java.lang.String readProperty(java.lang.String a0, java.lang.String a1) { return null; }
    public static void recordEvent(long a0, int a1) {}
}
