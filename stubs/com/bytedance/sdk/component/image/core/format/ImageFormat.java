// Stand-in for com.bytedance.sdk.component.image.core.format.ImageFormat, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.image.core.format;

public class ImageFormat {
    public ImageFormat() {}
    public static boolean isDecodable(byte[] a0) { return false; }
    public static boolean isRawFormat(byte[] a0) { return false; }
}
