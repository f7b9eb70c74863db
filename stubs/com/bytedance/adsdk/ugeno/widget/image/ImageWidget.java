// Stand-in for com.bytedance.adsdk.ugeno.widget.image.ImageWidget, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.ugeno.widget.image;

public class ImageWidget {
    public ImageWidget() {}
    public ImageWidget(android.content.Context a0) {}
    public java.lang.String imagePath;
    public java.lang.Object view;
    public java.lang.String getViewType() { return null; }
    public void render() {}
    public void setImage(java.lang.Object a0) {}
    public void setProperty(java.lang.String a0, java.lang.String a1) {}
}
