// Stand-in for com.bytedance.embedapplog.util.TTEncryptUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.embedapplog.util;

public class TTEncryptUtils {
    public TTEncryptUtils() {}
    public static byte[] a(byte[] a0, int a1) { return null; }
}
