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
    public java.lang.Object setClickListener(java.lang.Object a0) { return null; }
    public void setContainer(android.view.ViewGroup a0) {}
    public java.lang.Object setListener(java.lang.Object a0) { return null; }
    public void setMessage(java.lang.String a0) {}
    public java.lang.Object setOnActionListener(java.lang.Object a0) { return null; }
    public java.lang.Object setOnDismissListener(java.lang.Object a0) { return null; }
    public java.lang.Object setText(java.lang.Object a0) { return null; }
    public void setTheme(java.lang.Object a0) {}
    public void setTitleColor(int a0) {}
    public void show() {}
    public interface ActionListener {
        public default void onCancel() {}
        public default void onConfirm() {}
    }
    public interface OnActionListener {
        public default void onCancel() {}
        public default void onConfirm() {}
    }
}
