// Stand-in for com.bytedance.pangle.util.FileUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.pangle.util;

public class FileUtils {
    public FileUtils() {}
    public static void close(java.util.zip.ZipFile a0) {}
    public static void closeQuietly(java.lang.Object a0) {}
    public static void copyRange(java.io.RandomAccessFile a0, java.io.RandomAccessFile a1, long a2, long a3, java.lang.String a4) {}
    public static void copyStream(java.io.InputStream a0, java.io.FileOutputStream a1) {}
    public static void deleteFile(java.lang.String a0) {}
}
