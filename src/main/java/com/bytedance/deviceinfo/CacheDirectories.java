/*
 * Resolves a base directory and derives two subdirectories and two time-stamped file names from
 * it. getBasePath tries PluginApi.getFilesDir first, then a directory from PluginApi.getDir whose
 * name is built around the package name, and finally a fixed decoded path. The directory getters
 * pass that base to new File, and the name generators only format System.nanoTime, so no file is
 * touched here.
 */
package com.bytedance.deviceinfo;

import stringcodec.core.internal.bytes.decoder.ByteArrayStringDecoder;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.textcodec.runtime.strings.StringDecoder;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;

import java.io.File;

public class CacheDirectories {
    /* Resolves the base directory, falling back to a path built from the package name. */
    @SuppressLint({"SdCardPath"})
    private static String getBasePath(@NonNull Context context) {
        String str = null;
        try {
            // getFilesDir is called twice, once for the null check and once for the path, rather
            // than being held in a local.
            if (PluginApi.getFilesDir(context) != null) {
                str = PluginApi.getFilesDir(context).getPath();
            } else {
                // Reached only when getFilesDir returned null; the directory name is the package
                // name between two decoded pieces.
                File dir = PluginApi.getDir(context, new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 254)).append(context.getPackageName()).append(StringDecoder.decode(new byte[]{}, 56)).toString(), 0);
                if (dir != null) {
                    str = dir.getPath();
                }
            }
            if (str != null) {
                return str;
            }
        } catch (Exception e) {
            com.bytedance.sdk.component.utils.Logger.logThrowable(e);
        }
        // Returned when both lookups gave null or one of them threw.
        return StringDecoder.decode(new byte[]{}, 175);
    }

    public static File getTempDirectory(@NonNull Context context) {
        // Only builds the File object; the subdirectory is not created here.
        return new File(getBasePath(context), StringDecoder.decode(new byte[]{}, 43));
    }

    public static File getCacheDirectory(@NonNull Context context) {
        return new File(getBasePath(context), StringDecoder.decode(new byte[]{}, 95));
    }

    public static String generateTempFileName() {
        // The only varying part of the name is System.nanoTime() written as a decimal string,
        // placed into a decoded format pattern.
        return String.format(StringDecoder.decode(new byte[]{}, 81), new Object[]{String.valueOf(System.nanoTime())});
    }

    public static String generateCacheFileName() {
        return String.format(ByteArrayStringDecoder.decode(new byte[]{}, 121), new Object[]{String.valueOf(System.nanoTime())});
    }
}
