/*
 * Works out where crash records are stored: a root directory under either a configured path or the
 * app's data area, plus three named subdirectories beneath it. The root is resolved afresh on
 * every call. It tries the context set by init first, then one from ServiceProvider, then the
 * current application found through ReflectUtils, and creates the root if it is missing. The
 * subdirectory getters only build File objects from the root and never create them; callers can
 * pass them to ensureDir.
 */
package com.kwad.sdk.crash.dir;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.runtime.text.codec.StringDecoder;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.FileUtils;
import com.kwad.sdk.utils.ReflectUtils;

import support.runtime.strings.codec.core.TextDecoder;

import java.io.File;

/**
 * 规划保存Crash记录的目录
 */
public final class CrashDirs {
    /**
     * Context stored by init; when it is null, getRootDir looks for another context.
     */
    private static Context sAppContext;
    private static String customDir;

    /**
     * 获取Crash记录文件的根目录
     */
    public static File getRootDir() {
        File dir = null;
        // A non-empty configured path takes priority over every context-based location.
        if (!TextUtils.isEmpty(customDir)) {
            dir = new File(customDir);
        } else {
            Context context = sAppContext;
            if (null == context) {
                context = ServiceProvider.getContext();
            }
            if (null == context) {
                // A failure here is swallowed, so the lookup ends with a null context and the
                // method returns null instead of throwing.
                try {
                    context = ReflectUtils.currentApplication();
                } catch (Throwable ignored) {
                }
            }
            if (null != context) {
                dir = new File(getDataDir(context),
                    StringDecoder.decode(new byte[]{}, 44));
            }
        }
        // mkdir creates only the last path segment, so the root is made only when its parent
        // already exists; the result is not checked.
        if ((null != dir) && !dir.exists()) {
            dir.mkdir();
        }
        return dir;
    }

    /**
     * 获取Crash记录文件根目录下的第一个子目录
     */
    public static File getFirstSubDir() {
        return new File(getRootDir(), TextDecoder.decode(new byte[]{}, 216));
    }

    /**
     * 获取Crash记录文件根目录下的第二个子目录
     */
    public static File getSecondSubDir() {
        return new File(getRootDir(), StringDecoder.decode(new byte[]{}, 90));
    }

    /**
     * 获取Crash记录文件根目录下的第三个子目录
     */
    public static File getThirdSubDir() {
        return new File(getRootDir(), TextDecoder.decode(new byte[]{}, 13));
    }

    /**
     * 获取App的data目录
     */
    private static File getDataDir(Context context) {
        File dirs;
        // From Android Q on, the app-specific external files directory is used; earlier versions
        // use the internal data directory, with two built paths as fallbacks when that is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dirs = new File(context.getExternalFilesDir(null).getAbsolutePath());
        } else {
            dirs = context.getDataDir();
            if (null == dirs) {
                dirs = new File(new StringBuilder()
                                        .append(Environment.getDataDirectory().getPath())
                                        .append(
                                            StringDecoder.decode(new byte[]{}, 108))
                                        .append(context.getPackageName())
                                        .toString());
                // If the path built from the system data directory does not exist, a second prefix
                // joined with the package name is used, and that one is returned without an
                // existence check.
                if (!dirs.exists()) {
                    dirs = new File(new StringBuilder(TextDecoder.decode(new byte[]{}, 200))
                                            .append(context.getPackageName())
                                            .toString());
                }
            }
        }
        return dirs;
    }

    /**
     * 初始化root dir
     */
    public static void init(@NonNull Context context, @Nullable String customDir) {
        // Stored for later getRootDir calls, which use it ahead of any other context source.
        sAppContext = context;
        CrashDirs.customDir = customDir;
        CrashDirs.customDir = FileUtils.resolveDir(context, StringDecoder.decode(new byte[]{}, 88));
    }

    /**
     * 确保目录存在
     */
    public static boolean ensureDir(File dir) {
        // Returns false for null, true when the directory already exists, and otherwise whether
        // mkdirs created it along with any missing parents.
        if (null == dir) {
            return false;
        }
        if (dir.exists()) {
            return true;
        }
        return dir.mkdirs();
    }
}
