// Stand-in for com.bytedance.sdk.component.adexpress.widget.GifView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.widget;

public class GifView extends android.widget.ImageView {
    public GifView() { super(null); }
    public GifView(android.content.Context a0) { super(a0); }
    public void setGifData(byte[] a0, boolean a1) {}
    public void setImageDrawable(android.graphics.drawable.Drawable a0) { super.setImageDrawable(a0); }
    public void setLayoutParams(android.widget.FrameLayout.LayoutParams a0) { super.setLayoutParams(a0); }
}
