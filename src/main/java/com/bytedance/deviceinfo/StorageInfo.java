/*
 * Collects six storage figures, all in bytes, into a JSONObject. They are the size of the app's
 * data directory tree, free and total space of the system root directory, the size of the app's
 * external directory tree, and free and total external storage. getStorageInfo is the entry point.
 * Each helper catches its own failures and returns 0, and the external figures are 0 unless
 * isExternalStorageMounted holds. Directory sizes come from the recursive getDirSize walk, while
 * space figures come from File or StatFs.
 */
package com.bytedance.deviceinfo;

import stringcodec.core.internal.bytes.decoder.ByteArrayStringDecoder;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import com.textcodec.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;

import java.io.File;

import org.json.JSONObject;

public class StorageInfo {
    private static long getExternalTotalSpace() {
        try {
            if (isExternalStorageMounted()) {
                // File.getTotalSpace itself returns 0 when the path does not name a partition.
                return Environment.getExternalStorageDirectory().getTotalSpace();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static long getRootTotalSpace() {
        try {
            return getTotalBytes2(Environment.getRootDirectory());
        } catch (Exception e) {
            return 0;
        }
    }

    private static long getExternalFreeSpace() {
        try {
            if (isExternalStorageMounted()) {
                return Environment.getExternalStorageDirectory().getFreeSpace();
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static long getAppDirSize(Context context) {
        try {
            // Measures the parent of the files directory, so sibling directories such as the cache
            // are counted too; a null files directory throws, and the catch turns that into 0.
            return getDirSize(PluginApi.getFilesDir(context).getParentFile());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The keys are written in order; if any put throws, the remaining keys are left out, but the
     * partly filled object is still returned.
     */
    public static JSONObject getStorageInfo(Context context) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 152), getAppDirSize(context));
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 148), getRootFreeSpace());
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 212), getRootTotalSpace());
            jSONObject.put(StringDecoder.decode(new byte[]{}, 60), getExternalAppDirSize(context));
            jSONObject.put(StringDecoder.decode(new byte[]{}, 58), getExternalFreeSpace());
            jSONObject.put(ByteArrayStringDecoder.decode(new byte[]{}, 131), getExternalTotalSpace());
        } catch (Exception e) {
        }
        return jSONObject;
    }

    private static long getExternalAppDirSize(Context context) {
        try {
            if (isExternalStorageMounted()) {
                File externalDir = PluginApi.getExternalFilesDir(context, null);
                if (externalDir != null) {
                    // Takes the parent of the external files directory, so every app-specific
                    // external subdirectory is summed, not only files.
                    return getDirSize(externalDir.getParentFile());
                }
                return 0;
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private static long getRootFreeSpace() {
        try {
            return getFreeBytes2(Environment.getRootDirectory());
        } catch (Exception e) {
            return 0;
        }
    }

    public static long getFreeBytes2(File file) {
        try {
            // Throwable is caught so that an invalid path, or any error from StatFs, reports 0
            // instead of failing.
            return new StatFs(file.getPath()).getFreeBytes();
        } catch (Throwable th) {
            return 0;
        }
    }

    /* Recursively sums the sizes of all files below the given directory. */
    public static long getDirSize(File file) {
        // listFiles returns null for a plain file or on an I/O error, so passing a file gives 0,
        // not its length.
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            return 0;
        }
        long j = 0;
        // Files add their length and subdirectories add their own recursive total: a tree holding
        // a.txt of 100 bytes and sub/b of 50 bytes sums to 150.
        for (File file2 : listFiles) {
            if (file2.isDirectory()) {
                j += getDirSize(file2);
            } else {
                j += file2.length();
            }
        }
        return j;
    }

    public static boolean isExternalStorageMounted() {
        // The decoded constant is the receiver of equals, so a null storage state gives false
        // instead of throwing.
        return ByteArrayStringDecoder.decode(new byte[]{}, 231).equals(Environment.getExternalStorageState());
    }

    public static long getTotalBytes2(File file) {
        try {
            // Mirrors getFreeBytes2: any Throwable, including one from a bad path, yields 0.
            return new StatFs(file.getPath()).getTotalBytes();
        } catch (Throwable th) {
            return 0;
        }
    }
}
