// Stand-in for the Kuaishou ad SDK internal class com.kwad.sdk.utils.FileUtils (not in the tree): plain, only the members the SDK code here uses.
package com.kwad.sdk.utils;

public class FileUtils {
    public FileUtils() { }
    public static void copyFile(java.io.File a0, java.io.File a1) { }
    public static void delete(java.lang.String a0) { }
    public static void deleteFile(java.io.File a0) { }
    public static void ensureDirectory(java.io.File a0) throws java.io.IOException { }
    public static boolean isFileExist(java.io.File a0) { return false; }
    public static boolean isFileExists(java.lang.Object a0) { return false; }
    public static boolean isPathExists(java.lang.String a0) { return false; }
    public static boolean isValidFile(java.lang.String a0) { return false; }
    public static java.io.BufferedInputStream openStream(java.lang.String a0) { return null; }
    public static java.lang.String resolveDir(android.content.Context a0, java.lang.String a1) { return null; }
}
