// Stand-in for com.bytedance.sdk.openadsdk.core.util.ViewExposureManager, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class ViewExposureManager {
    public ViewExposureManager() {}
    public static boolean isExposed(android.view.ViewGroup a0) { return false; }
    public static void observe(java.lang.ref.WeakReference<android.view.ViewGroup> a0, java.lang.Object a1) {}
}
