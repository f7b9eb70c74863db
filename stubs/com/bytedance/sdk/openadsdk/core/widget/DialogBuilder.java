// Stand-in for com.bytedance.sdk.openadsdk.core.widget.DialogBuilder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.core.widget;

public class DialogBuilder {
    public DialogBuilder() {}
    public DialogBuilder(android.app.Activity a0) {}
    public void dismiss() {}
    public java.lang.Object getWindow() { return null; }
    public void hideContent() {}
    public boolean isShowing() { return false; }
    public void release() {}
    public void setBackground(java.lang.Object a0) {}
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setClickListener(java.lang.Object a0) { return this; }
    public void setContainer(android.view.ViewGroup a0) {}
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setListener(java.lang.Object a0) { return this; }
    public void setMessage(java.lang.String a0) {}
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setOnActionListener(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setOnDismissListener(java.lang.Object a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setPositiveText(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setSubText(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setText(java.lang.Object a0) { return this; }
    public void setTheme(java.lang.Object a0) {}
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setTitleColor(int a0) { return this; }
    public void show() {}
    public interface ActionListener {
        public default void onCancel() {}
        public default void onConfirm() {}
    }
    public interface OnActionListener {
        public default void onCancel() {}
        public default void onConfirm() {}
    }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setNegativeText(java.lang.String a0) { return this; }
    public com.bytedance.sdk.openadsdk.core.widget.DialogBuilder setButtonText(java.lang.String a0) { return this; }
}
