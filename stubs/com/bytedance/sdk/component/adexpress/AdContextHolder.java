// Stand-in for com.bytedance.sdk.component.adexpress.AdContextHolder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress;

public class AdContextHolder {
    public AdContextHolder() {}
    public static android.content.MutableContextWrapper getContext() { return null; }
    public static int getRenderFlag() { return 0; }
    public static boolean isDynamic() { return false; }
    public static boolean isEnabled() { return false; }
    public static boolean isFullScreenEnabled() { return false; }
    public static boolean isNewRenderEnabled() { return false; }
}
