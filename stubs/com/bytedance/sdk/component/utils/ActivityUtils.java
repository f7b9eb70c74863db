// Stand-in for com.bytedance.sdk.component.utils.ActivityUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ActivityUtils {
    public ActivityUtils() {}
    public static android.app.Activity getActivity(com.bytedance.sdk.component.widget.SSWebView a0) { return null; }
    public static boolean startActivity(android.content.Context a0, android.content.Intent a1, java.lang.Object a2, boolean a3) { return false; }
}
