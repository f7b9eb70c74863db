/*
 * Builds paths under a cache root kept inside the app's files directory, creates that directory
 * and files under it, pulls a file name or a query parameter out of URLs, and extracts zip
 * archives. Every path helper first calls getCacheRootPath, which creates the root directory as a
 * side effect, so calling any of them makes the root exist. The path helpers return null when the
 * root path is empty. The URL helpers catch any exception, log it and return a fallback value.
 */
package com.kwad.sdk.core.webview.cache2;

import strings.runtime.concat.support.ConcatHelper;

import strings.runtime.decode.table.core.StringTable;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.textguard.core.codec.StringDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class CacheFiles {

    /**
     * Returns the same string as getStoredFilePath for the same arguments.
     */
    public static String getCacheFilePath(final Context context, final String packageName) {
        String rootPath = getCacheRootPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        return rootPath + File.separator + packageName;
    }

    /**
     * Like getCacheFilePath, but a decoded suffix is appended directly after packageName.
     */
    public static String getCacheFileName(final Context context, final String packageName) {
        String rootPath = getCacheRootPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        StringBuilder builder = ConcatHelper.builderOf(rootPath).append(File.separator).append(packageName);
        return ConcatHelper.appendDecodedAndBuild(new byte[]{}, 22, builder);
    }

    public static String getStoredFilePath(final Context context, final String packageName) {
        String rootPath = getCacheRootPath(context);
        if (TextUtils.isEmpty(rootPath)) {
            return null;
        }
        return rootPath + File.separator + packageName;
    }

    /**
     * Puts packageName between two separators and then appends a decoded tail, so the returned
     * path lies inside a subdirectory named packageName under the root.
     */
    public static String getNormalizedCachePath(final Context context, final String packageName) {
        String cacheRootPath = getCacheRootPath(context);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        }
        StringBuilder builder = ConcatHelper.builderOf(cacheRootPath);
        ConcatHelper.appendAll(builder, File.separator, packageName, File.separator);
        return ConcatHelper.appendDecodedAndBuild(new byte[]{}, 100, builder);
    }

    /**
     * Falls back to a path built from decoded text around the package name when getFilesDir
     * returns null, so callers always get a non-null File; that fallback directory is not created
     * here.
     */
    private static File resolveFilesDir(final Context paramContext) {
        File filesDir = paramContext.getFilesDir();
        if (filesDir == null) {
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 32))
                    .append(paramContext.getPackageName());
            filesDir = new File(ConcatHelper.finishWithDecoded(new byte[]{}, 42, builder));
        }
        return filesDir;
    }

    /**
     * The directory is created with mkdirs only when missing, and its boolean result is not
     * checked, so the path is returned even if creation failed.
     */
    private static String getCacheRootPath(final Context context) {
        File filesDir = resolveFilesDir(context);
        StringBuilder builder = new StringBuilder().append(filesDir).append(File.separator);
        String cachePath = ConcatHelper.finishWithDecoded(new byte[]{}, 110, builder);
        File cacheDir = new File(cachePath);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cachePath;
    }

    /**
     * Returns a file with a decoded name in the cache root, creating it empty only if absent; an
     * existing file is returned with its content intact, and an IOException from createNewFile
     * propagates.
     */
    public static File createCacheFile(final Context paramContext) throws IOException {
        String cacheRootPath = getCacheRootPath(paramContext);
        if (TextUtils.isEmpty(cacheRootPath)) {
            return null;
        } else {
            ensureDirectory(cacheRootPath);
        }
        File filesDir = new File(cacheRootPath, StringDecoder.decode(new byte[]{}, 193));
        if (!filesDir.exists()) {
            filesDir.createNewFile();
        }
        return filesDir;
    }

    /**
     * Returns null when the URL has no such query parameter, as Uri.getQueryParameter does, and
     * the empty string only when parsing throws; callers must handle both.
     */
    public static String getQueryParamValue(String url) {
        String value;
        try {
            Uri uri = Uri.parse(url);
            value = uri.getQueryParameter(StringDecoder.decode(new byte[]{}, 248));
        } catch (Throwable e) {
            Logger2.e(StringDecoder.decode(new byte[]{}, 35), StringDecoder.decode(new byte[]{}, 194) + url);
            value = "";
        }
        return value;
    }

    /**
     * Takes the last path segment and, if it contains a decoded marker, keeps the text before the
     * first occurrence of a second decoded string. Any exception, including substring failing on a
     * -1 index, is logged and the empty string returned; a URL with no path segments also yields
     * the empty string.
     */
    public static String getFileNameFromUrl(String url) {
        String fileName = "";
        try {
            Uri uri = Uri.parse(url);
            List<String> pathList = uri.getPathSegments();
            String lastPath = null;
            if (pathList != null && pathList.size() > 0) {
                lastPath = pathList.get(pathList.size() - 1);
            }
            if (!TextUtils.isEmpty(lastPath) && lastPath.contains(StringTable.decode(new byte[]{}, 95))) {
                fileName = lastPath.substring(0, lastPath.indexOf(StringDecoder.decode(new byte[]{}, 220)));
            }
        } catch (Throwable e) {
            Logger2.e(StringTable.decode(new byte[]{}, 15), StringTable.decode(new byte[]{}, 184) + url);
        }
        return fileName;
    }

    /**
     * Returns true if the directory already exists or mkdirs succeeds.
     */
    private static boolean ensureDirectory(String dirPath) {
        File file = new File(dirPath);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * Walks the entries in archive order, writing each file under outPathString and creating
     * folders as needed; because the check below uses break, every entry after an escaping one is
     * skipped as well. Existing files are overwritten.
     */
    public static void unzip(Context context, String zipFileString, String outPathString)
            throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        String szName;
        // Canonicalizing both sides resolves .. segments and symlinks so the prefix test compares
        // real locations; outPrefix carries a trailing separator so that a sibling such as
        // /data/out2/x does not pass as being inside /data/out.
        String outPath = new File(outPathString + File.separator).getCanonicalPath();
        String outPrefix = outPath.endsWith(File.separator) ? outPath : outPath + File.separator;
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            String filePath = new File(outPathString + File.separator + szName).getCanonicalPath();
            // Stop at entries that resolve outside the output directory
            if (!filePath.equals(outPath) && !filePath.startsWith(outPrefix)) {
                break;
            }

            if (zipEntry.isDirectory()) {
                // 获取部件的文件夹名
                if (!szName.contains(StringDecoder.decode(new byte[]{}, 92))) {
                    // Drops the last character, which for a zip directory entry is the trailing
                    // slash that makes isDirectory true; directory names containing the decoded
                    // marker are not created here and only appear when a file entry creates its
                    // parents.
                    szName = szName.substring(0, szName.length() - 1);
                    new File(outPathString + File.separator + szName).mkdirs();

                }

            } else {
                File file = new File(outPathString + File.separator + szName);
                if (!file.exists()) {
                    // Parents are made here because a file entry can come before, or without, its
                    // directory entry.
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 获取文件的输出流
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                // 读取（字节）字节到缓冲区
                while ((len = inZip.read(buffer)) != -1) {
                    // 从缓冲区（0）位置写入（字节）字节
                    out.write(buffer, 0, len);
                    out.flush();
                }

                IoUtils.closeQuietly(out);
            }
        }
        IoUtils.closeQuietly(inZip);
    }
}
