// Stand-in for com.bytedance.sdk.component.utils.ImageTypeSniffer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ImageTypeSniffer {
    public ImageTypeSniffer() {}
    public static int getHeaderSize() { return 0; }
    public static java.lang.String getImageType(byte[] a0) { return null; }
}
