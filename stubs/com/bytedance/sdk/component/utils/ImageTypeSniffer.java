// Stand-in for com.bytedance.sdk.component.utils.ImageTypeSniffer, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class ImageTypeSniffer {
    public ImageTypeSniffer() {}
    public static int getHeaderSize() { return 12; }
    public static java.lang.String getImageType(byte[] h) {
        if (h == null || h.length < 12) return null;
        if (h[0] == 'G' && h[1] == 'I' && h[2] == 'F') return "gif";
        if ((h[0] & 0xff) == 0x89 && h[1] == 'P' && h[2] == 'N' && h[3] == 'G') return "png";
        if ((h[0] & 0xff) == 0xff && (h[1] & 0xff) == 0xd8) return "jpeg";
        if (h[0] == 'R' && h[1] == 'I' && h[2] == 'F' && h[3] == 'F' && h[8] == 'W' && h[9] == 'E' && h[10] == 'B' && h[11] == 'P') return "webp";
        return null;
    }
}
