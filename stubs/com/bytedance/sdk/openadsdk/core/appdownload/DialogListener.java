// Stand-in for com.bytedance.sdk.openadsdk.core.appdownload.DialogListener, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.appdownload;

public interface DialogListener {
    public default void onCancel(android.content.DialogInterface a0) {}
    public default void onDismiss(android.content.DialogInterface a0) {}
    public default void onShow(android.content.DialogInterface a0) {}
}
