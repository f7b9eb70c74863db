// Stand-in for com.bytedance.sdk.openadsdk.widget.TTProgressBar, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.openadsdk.widget;

public class TTProgressBar {
    public TTProgressBar() {}
    public TTProgressBar(android.content.Context a0) {}
    public void setBackground(android.graphics.drawable.GradientDrawable a0) {}
    public void setIndeterminateDrawable(java.lang.Object a0) {}
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams a0) {}
    public void setPadding(int a0, int a1, int a2, int a3) {}
}
