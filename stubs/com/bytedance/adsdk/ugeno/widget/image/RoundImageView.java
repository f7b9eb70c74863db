// Stand-in for com.bytedance.adsdk.ugeno.widget.image.RoundImageView, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.image;

public class RoundImageView {
    public RoundImageView() {}
    public void setColorFilter(int a0) {}
    public void setScaleType(android.widget.ImageView.ScaleType a0) {}
}
