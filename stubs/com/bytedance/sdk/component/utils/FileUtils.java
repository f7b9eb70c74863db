// Stand-in for com.bytedance.sdk.component.utils.FileUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.sdk.component.utils;

public class FileUtils {
    public FileUtils() {}
    public static void delete(java.io.File a0) {}
    public static void deleteDir(java.io.File a0) {}
}
