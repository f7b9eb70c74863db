// Stand-in for com.bytedance.sdk.component.image.core.decode.Decoder, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core.decode;

public class Decoder {
    public Decoder() {}
    public android.graphics.Bitmap decode(byte[] a0) { return null; }
}
