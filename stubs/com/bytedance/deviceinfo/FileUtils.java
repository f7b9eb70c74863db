// Stand-in for com.bytedance.deviceinfo.FileUtils, a part of the Pangle ad SDK that the tree lacks (ad services are not rebuilt): compile-level, returns defaults.
package com.bytedance.deviceinfo;

public class FileUtils {
    public FileUtils() {}
    public static void deleteFile(java.lang.String a0) {}
    public static java.lang.String saveJsonRecord(java.io.File a0, java.lang.String a1, java.lang.String a2, org.json.JSONObject a3, java.lang.Object a4) { return null; }
    public static void writeLogEntry(android.content.Context a0, java.lang.Object a1, java.lang.Object a2) {}
}
