// Stand-in for com.bytedance.adsdk.ugeno.widget.text.UGTextView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.text;

public class UGTextView {
    public UGTextView() {}
    public void setCompoundDrawables(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) {}
    public void setCompoundDrawablesWithIntrinsicBounds(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2, java.lang.Object a3) {}
    public void setGravity(int a0) {}
    public void setTextColor(int a0) {}
}
