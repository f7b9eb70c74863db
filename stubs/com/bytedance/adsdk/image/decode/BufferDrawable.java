// Stand-in for com.bytedance.adsdk.image.decode.BufferDrawable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.image.decode;

public class BufferDrawable extends android.graphics.drawable.Drawable {
    public BufferDrawable() {}
    public static com.bytedance.adsdk.image.decode.BufferDrawable create(java.nio.ByteBuffer a0) { return null; }
    public void draw(android.graphics.Canvas a0) {}
    public void setAlpha(int a0) {}
    public void setColorFilter(android.graphics.ColorFilter a0) {}
    public int getOpacity() { return android.graphics.PixelFormat.TRANSLUCENT; }
}
