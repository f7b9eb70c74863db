// Stand-in for com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): a plain ImageView; load keeps the source and config it is handed.
package com.bytedance.sdk.openadsdk.upie.image.lottie;

public class UpieImageView extends android.widget.ImageView {
    private java.lang.Object source;
    private java.lang.Object config;
    public UpieImageView(android.content.Context a0, java.lang.Object a1, java.lang.Object a2) { super(a0); this.config = a1; }
    public void load(java.lang.Object source, java.lang.Object config) { this.source = source; this.config = config; }
}
