// Stand-in for com.bytedance.adsdk.image.decode.BufferDrawable, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.adsdk.image.decode;

public class BufferDrawable {
    public BufferDrawable() {}
    public static com.bytedance.adsdk.image.decode.BufferDrawable create(java.nio.ByteBuffer a0) { return null; }
}
