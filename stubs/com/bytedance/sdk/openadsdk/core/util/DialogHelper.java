// Stand-in for com.bytedance.sdk.openadsdk.core.util.DialogHelper, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.util;

public class DialogHelper {
    public DialogHelper() {}
    public static void show(android.content.Context a0, java.lang.Object a1) {}
    public static void showDialog(android.content.Context a0, java.lang.Object a1, boolean a2, java.lang.Object a3) {}
    public static java.lang.Object showDialog(android.content.Context a0, java.lang.String a1, java.lang.String a2, java.lang.String a3, java.lang.String a4, java.lang.String a5, java.lang.Object a6) { return null; }
    public interface DialogCallback {
        public default void onDialogBtnNo() {}
        public default void onDialogBtnYes() {}
        public default void onDialogCancel() {}
    }
}
