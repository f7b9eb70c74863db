/*
 * Manages files in the app's private plugin directory. It finds the plugin and lock files, copies
 * or moves a file into place, and keeps a version file in step with SDKStatus.getSDKVersion().
 * updatePluginIfVersionChanged reads the version file with readTextFile. When the version differs,
 * it writes the new one with writeTextFile and calls clearOldPlugins. Unless a marker file exists,
 * clearOldPlugins empties the cache directory and one plugin subdirectory via deleteRecursively.
 * Both directory names are fixed at class load from ProcessNameUtil.withProcessSuffix, so
 * ProcessNameUtil.processName must be set before first use for them to carry a process suffix.
 */
package com.qq.ads.comm.managers.plugin;

import strings.protect.runtime.decode.core.StringDecoder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.text.codec.TextDecoder;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class PluginFileUtil {

    /**
     * Computed once at class initialisation; a later change to ProcessNameUtil.processName does
     * not alter this name.
     */
    public static String pluginDirName = ProcessNameUtil.withProcessSuffix(StringDecoder.decode(new byte[]{}, 222));

    public static String cacheDirName = ProcessNameUtil.withProcessSuffix(TextDecoder.decode(new byte[]{}, 108));

    /**
     * 获取插件文件
     */
    public static File getPluginFile(Context ctx) {
        // ctx.getDir creates the directory if it is absent, so the returned file's parent exists,
        // though the file itself may not.
        return new File(ctx.getDir(pluginDirName, Context.MODE_PRIVATE),
                TextDecoder.decode(new byte[]{}, 255));
    }

    /**
     * 清除历史插件，标记文件存在时不做处理
     */
    public static void clearOldPlugins(Context ctx) {
        try {
            File dir = ctx.getDir(pluginDirName, Context.MODE_PRIVATE);
            File markerFile = new File(dir, StringDecoder.decode(new byte[]{}, 179));
            // Only the marker file's presence is checked; if it exists nothing is deleted.
            if (!markerFile.exists()) {
                File refFile = ctx.getDir(cacheDirName, Context.MODE_PRIVATE); // 缓存文件删除
                // false keeps the top-level directories themselves, so only their contents are
                // removed and later getDir calls still find them.
                deleteRecursively(refFile, false);
                deleteRecursively(new File(dir, TextDecoder.decode(new byte[]{}, 113)), false);
            }
        } catch (Throwable e) {
            // Any failure, including a null ctx, is only logged, so callers never see an
            // exception.
            GDTLogger.w(e.getMessage(), e);
        }
    }

    /**
     * 在系统版本与 targetSdkVersion 均不低于 34 时，设置文件为只读状态
     */
    public static boolean makeReadOnly(File resultFile, Context ctx) {
        // On older systems, or with a null context or application info, nothing changes and true
        // is returned, so callers treat the file as acceptable.
        if (Build.VERSION.SDK_INT >= 34 && ctx != null && ctx.getApplicationInfo() != null) {
            if (ctx.getApplicationInfo().targetSdkVersion >= 34) {
                // false here means the permission change failed.
                return resultFile.setReadOnly();
            }
        }
        return true;
    }

    /**
     * 将 stream 中的内容拷贝到 destFile 中，并在操作结束后关闭输入流
     * <p>
     * 若拷贝过程中发生异常，则将抛出异常。
     * 只有在拷贝成功才会返回true。
     * <p>
     * 注意，操作完毕 inStream 是被关闭的
     */
    public static boolean copyStream(InputStream inStream, File destFile) throws Throwable {
        // Null arguments return false without closing inStream, unlike every later path.
        if (inStream == null || destFile == null) {
            return false;
        }
        FileOutputStream outputStream = null;
        try {
            // make sure parent dirs exists
            File parentFile = destFile.getParentFile();
            // If a missing parent cannot be created, the method returns false, and the finally
            // block still closes inStream.
            if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
                // fail to create parent dirs
                GDTLogger.e(StringDecoder.decode(new byte[]{}, 155) + parentFile.getAbsolutePath());
                return false;
            }
            // A destination left read-only by makeReadOnly would otherwise make the
            // FileOutputStream constructor fail.
            if (!destFile.canWrite()) {
                destFile.setWritable(true);
            }
            // Opening the stream truncates any existing content of destFile.
            outputStream = new FileOutputStream(destFile);
            // 16 KB buffer; a read result of -1 ends the loop.
            byte[] b = new byte[1024 * 16];
            int bytesRead;
            while ((bytesRead = inStream.read(b)) > 0) {
                outputStream.write(b, 0, bytesRead);
            }
            return true;
        } catch (Throwable e) {
            GDTLogger.e(StringDecoder.decode(new byte[]{}, 62), e);
            // Rethrown after logging, so callers get the original Throwable while the finally
            // block still closes both streams.
            throw e;
        } finally {
            closeQuietly(inStream);
            closeQuietly(outputStream);
        }
    }

    /**
     * 根据 SDK 版本号文件判断版本是否有更新。
     * <p>
     * 若需要更新，重新写版本号文件，并清除历史插件。
     */
    public static void updatePluginIfVersionChanged(Context ctx) {
        try {
            File sdkVerFile = new File(ctx.getDir(pluginDirName, Context.MODE_PRIVATE),
                    TextDecoder.decode(new byte[]{}, 76));
            // Null when the file does not exist; TextUtils.equals(null, version) is false for a
            // non-null version, so a first run rewrites the file and clears old plugins.
            String sdkVerInFile = readTextFile(sdkVerFile);
            if (TextUtils.equals(sdkVerInFile, SDKStatus.getSDKVersion())) {
                // SDK 版本没有变化
                return;
            }
            // 重写 SDK 版本号
            writeTextFile(SDKStatus.getSDKVersion(), sdkVerFile);
            // 清除历史插件
            clearOldPlugins(ctx);
        } catch (Throwable e) {
            GDTLogger.w(e.getMessage(), e);
        }
    }

    public static void writeTextFile(String sdkVersion, File file) throws IOException {
        if (file == null) {
            throw new IOException(StringDecoder.decode(new byte[]{}, 31));
        }
        File parentFile = file.getParentFile();
        // The mkdirs result is ignored; a parent that still does not exist makes the
        // FileOutputStream constructor throw.
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        OutputStreamWriter writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file), StringDecoder.decode(new byte[]{}, 136));
            writer.write(sdkVersion);
        } finally {
            closeQuietly(writer);
        }
    }

    /**
     * Exceptions from close are swallowed so cleanup in finally blocks cannot replace the primary
     * result or exception.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // do nothing
            }
        }
    }

    /**
     * 获取锁文件
     */
    public static File getLockFile(Context context) {
        return new File(context.getDir(pluginDirName, Context.MODE_PRIVATE),
                StringDecoder.decode(new byte[]{}, 136));
    }

    public static void deleteRecursively(File file, boolean deleteDirItself) {
        // Null and non-directories are ignored, so a plain file passed here is never deleted.
        if (file == null || !file.isDirectory()) {
            return;
        }
        File[] sub = file.listFiles();
        // listFiles returns null on an I/O error, which is treated as nothing to delete.
        if (sub == null) {
            return;
        }
        for (File f : sub) {
            if (!f.isDirectory()) {
                f.delete();
            } else {
                // Subdirectories are emptied before being removed, since File.delete fails on a
                // non-empty directory.
                deleteRecursively(f, true);// 递归删除
            }
        }
        // For example, deleteRecursively(cache, false) removes cache/a.txt and cache/sub with its
        // files but leaves cache itself.
        if (deleteDirItself) {
            file.delete();
        }
    }

    public static String readTextFile(File file) throws IOException {
        if (file == null || !file.exists()) {
            return null;
        }
        BufferedReader bufferedReader = null;
        try {
            InputStreamReader reader = new InputStreamReader(new FileInputStream(file), TextDecoder.decode(new byte[]{}, 83));
            bufferedReader = new BufferedReader(reader);
            StringBuilder buffer = new StringBuilder();
            String line;
            // readLine strips line terminators, so "1.0\n" and "1.0" both read as "1.0", and
            // multiple lines are joined with no separator.
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
            return buffer.toString();
        } finally {
            closeQuietly(bufferedReader);
        }
    }

    /** 移动文件，重命名失败时改为拷贝。
     * @param checkReadonly: 是否需要设置为只读
     */
    public static boolean moveFile(File srcFile, File destFile, Context context, boolean checkReadonly) {
        if (srcFile == null || destFile == null) {
            return false;
        }
        if (!srcFile.exists()) {
            return false;
        }
        // If renameTo fails, the content is copied instead and srcFile is left in place.
        if (srcFile.renameTo(destFile)) {
            // 移动文件
            return checkReadonly ? makeReadOnly(destFile, context) : true;
        }
        // Any exception from the copy is caught and reported as false; copyStream has already
        // closed the FileInputStream.
        try {
            boolean result = copyStream(new FileInputStream(srcFile), destFile);
            if (checkReadonly) {
                result = result && makeReadOnly(destFile, context);
            }
            return result;
        } catch (Throwable t) {
        }
        return false;
    }
}
