// Stand-in for com.bytedance.sdk.component.adexpress.util.ImageFormatChecker, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.adexpress.util;

public class ImageFormatChecker {
    public ImageFormatChecker() {}
    public static boolean checkWebp(byte[] a0) { return false; }
}
