// Stand-in for com.bytedance.sdk.openadsdk.res.DialogResources, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.res;

public class DialogResources {
    public DialogResources() {}
    public static android.view.View createEndCardContentLayout(java.lang.Object a0) { return null; }
    public static android.view.View createLandscapeLayout(java.lang.Object a0) { return null; }
    public static android.view.View createLandscapeLayoutStyle3(java.lang.Object a0) { return null; }
    public static android.view.View createLandscapeLayoutStyle33(java.lang.Object a0) { return null; }
    public static android.view.View createPortraitLayout(java.lang.Object a0) { return null; }
    public static android.view.View createPortraitLayoutStyle3(java.lang.Object a0) { return null; }
    public static android.view.View createPortraitLayoutStyle33(java.lang.Object a0) { return null; }
    public static java.lang.Object getAltBackground(android.app.Activity a0) { return null; }
    public static java.lang.Object getDefaultBackground(android.app.Activity a0) { return null; }
    public static java.lang.Object getLightBackground(android.app.Activity a0) { return null; }
    public static java.lang.Object getStyle(android.app.Activity a0) { return null; }
}
