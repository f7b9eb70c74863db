// Stand-in for com.bytedance.pangle.util.FileCopyUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class FileCopyUtils {
    public FileCopyUtils() {}
    public static void copy(java.io.InputStream a0, java.io.ByteArrayOutputStream a1) {}
    public static void copyFile(java.lang.String a0, java.lang.String a1) {}
    public static java.lang.String readFileToString(java.io.File a0) { return null; }
    public static boolean writeFile(java.lang.String a0, java.io.File a1, java.lang.StringBuilder a2) { return false; }
}
