// Stand-in for com.bytedance.sdk.component.utils.ImageTypeSniffer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ImageTypeSniffer {
    public ImageTypeSniffer() {}
    public static java.lang.Object getHeaderSize() { return null; }
}
