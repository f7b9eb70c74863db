// Stand-in for com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.activity.base;

public class TTDelegateActivity {
    public TTDelegateActivity() {}
    public static void openUrl(android.content.Context a0, java.lang.String a1, java.lang.String a2) {}
    public static void requestPermissions(java.lang.String a0, java.lang.String[] a1) {}
    public static java.lang.Object setDelegateCallback(java.lang.Object a0) { return null; }
}
