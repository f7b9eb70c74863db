// Stand-in for com.bytedance.sdk.component.image.bitmap.decode.BitmapDecoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.bitmap.decode;

public class BitmapDecoder {
    public BitmapDecoder() {}
    public BitmapDecoder(int a0, int a1, android.widget.ImageView.ScaleType a2, android.graphics.Bitmap.Config a3, int a4, int a5) {}
    public android.graphics.Bitmap decode(byte[] a0) { return null; }
}
