// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DialogHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public class DialogHelper {
    public DialogHelper() {}
    public static android.app.AlertDialog show(android.app.Activity a0, boolean a1, com.bytedance.sdk.openadsdk.core.appdownload.DialogCallback a2) { return null; }
    public static void showAsync(java.lang.ref.WeakReference<android.content.Context> a0, boolean a1, com.bytedance.sdk.openadsdk.core.appdownload.DialogCallback a2) {}
}
