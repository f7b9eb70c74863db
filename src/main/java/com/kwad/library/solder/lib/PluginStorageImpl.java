/*
 * Stores plugin files in a private app directory laid out as base/id/version/fileName, and creates
 * download cache files in the app cache directory. install moves a downloaded source file into its
 * version path after checking its MD5, and reuses an already valid installed copy unless forced
 * update is configured. verifyFile is the shared check behind install and isValidPlugin. It
 * deletes any file whose hash does not match, so a failed check also clears the bad copy.
 */
package com.kwad.library.solder.lib;

import app.util.message.MessageHelper;
import support.text.codec.bytes.table.StringDecoder;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.codec.keyed.TextDecoder;
import com.kwad.library.solder.lib.digest.DigestUtils;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginDownloader;
import com.kwad.sdk.utils.FileHashUtils;
import com.kwad.sdk.utils.FileUtils;

import java.io.File;
import java.io.IOException;

public final class PluginStorageImpl implements PluginDownloader {
    private final Context mContext;
    private final PluginConfig config;
    /**
     * 插件目录
     */
    private final File pluginDir;
    private final File cacheDir;

    public PluginStorageImpl(Context context, PluginConfig config) {
        mContext = context.getApplicationContext();
        this.config = config;
        // getDir returns the named private directory and creates it if needed; every stored path
        // is built under it.
        pluginDir = mContext.getDir(config.getDirName(), Context.MODE_PRIVATE);
        cacheDir = mContext.getCacheDir();
    }

    /**
     * Gives the directory for one version, without the file name. deleteVersionFile removes this
     * whole folder, unlike getVersionDir, which points at the file inside it.
     */
    private String buildPath(String id, String version) {
        return getBaseDir() + File.separator + id + File.separator + version;
    }

    @Nullable
    private String resolveVersionDir(Plugin2 plugin) {
        return getVersionDir(plugin.getId(), plugin.getVersion());
    }

    private static void delete(String path) {
        FileUtils.delete(path);
    }

    /**
     * 校验文件是否存在且合法，MD5 不符时删除该文件
     *
     * @param path  文件路径
     * @param md5   文件MD5
     * @return 是否合法 true 文件存在并且有效 false 文件不是插件
     */
    private boolean verifyFile(String path, String md5, boolean clean) {
        if (!FileUtils.isFileExists(path)) {
            return false;
        }

        // An empty expected hash skips hashing entirely, so any existing file passes.
        if (TextUtils.isEmpty(md5)) {
            // 如果传入的md5为空，说明插件不强制校验md5
            return true;
        }

        if (!TextUtils.equals(md5, FileHashUtils.getFileHash(path))) {
            // 构造的日志内容未被输出
            StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 1)).append(md5);
            MessageHelper.appendDecodedStringVoid(new byte[]{}, 226, builder, path);
            // A mismatched file is removed here, so after a false result from a hash mismatch the
            // file is gone.
            delete(path);
            return false;
        }

        return true;
    }

    /**
     * 插件存储目录的路径
     */
    private String getBaseDir() {
        return pluginDir.getAbsolutePath();
    }

    @Override
    public final void deleteVersionFile(String id, String version) {
        File file = new File(buildPath(id, version));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFile(file);
    }

    @Override
    public final String getVersionDir(String id, String version) {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseDir());
        String separator = File.separator;
        MessageHelper.appendAll(sb, separator, id, separator, version);
        // For id "a", version "2" and file name "p.apk" this gives base/a/2/p.apk.
        return sb.append(separator).append(config.getFileName()).toString();
    }

    @Override
    public final String install(Plugin2 plugin) throws PluginError.InstallError {
        String destPath = resolveVersionDir(plugin);
        if (TextUtils.isEmpty(destPath)) {
            throw new PluginError.InstallError(TextDecoder.decode(new byte[]{}, 12), 3006);
        }

        // 构造的日志内容未被输出
        new StringBuilder(TextDecoder.decode(new byte[]{}, 143)).append(plugin.getId())
                .append(TextDecoder.decode(new byte[]{}, 85)).append(destPath);
        File destFile = new File(destPath);
        // An installed copy is reused only when forced update is off and the copy still matches
        // the source key. A mismatched copy is deleted by verifyFile, and the source is then
        // installed in its place.
        if (destFile.exists() && !config.isForceUpdate() && verifyFile(destFile.getAbsolutePath(), plugin.getSourceKey(), true)) {
            return destPath;
        }

        // 待安装的源文件路径
        String srcPath = plugin.getPluginName();
        new StringBuilder(TextDecoder.decode(new byte[]{}, 48)).append(plugin.getId())
                .append(StringDecoder.decode(new byte[]{}, 78)).append(srcPath);

        File srcFile = new File(srcPath);

        if (!srcFile.exists()) {
            throw new PluginError.InstallError(TextDecoder.decode(new byte[]{}, 234), 3001);
        }

        new StringBuilder(StringDecoder.decode(new byte[]{}, 35)).append(plugin.getId());

        // A source that fails the check is deleted before the 3003 error is thrown.
        if (!verifyFile(srcPath, plugin.getSourceKey(), true)) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 109)).append(plugin.getSourceKey())
                    .append(StringDecoder.decode(new byte[]{}, 247)).append(srcPath);
            StringBuilder message = new StringBuilder(TextDecoder.decode(new byte[]{}, 111)).append(plugin.getSourceKey());
            throw new PluginError.InstallError(MessageHelper.appendDecodedToString(new byte[]{}, 160, message, srcPath), 3003);
        }

        // rename 失败时，改为复制文件到新目录
        if (srcFile.renameTo(destFile)) {
            new StringBuilder(StringDecoder.decode(new byte[]{}, 94)).append(plugin.getId());
            return destPath;
        }

        try {
            // Free space is checked only on the copy path; a failure here is reported as 3005.
            checkFreeSpace();
        } catch (Throwable e) {
            SolderLog.e(StringDecoder.decode(new byte[]{}, 203), e);
            throw new PluginError.InstallError(e, 3005);
        }

        try {
            // The source is deleted only after a successful copy; an exception from either step is
            // reported as 3004.
            FileUtils.copyFile(srcFile, destFile);
            FileUtils.deleteFile(srcFile);
            return destPath;
        } catch (Throwable e) {
            SolderLog.e(TextDecoder.decode(new byte[]{}, 91), e);
            throw new PluginError.InstallError(e, 3004);
        }
    }

    @Override
    public final void deleteFileByName(String fileName) {
        File file = new File(getFilePath(fileName));
        if (!file.exists()) {
            return;
        }
        FileUtils.deleteFile(file);
    }

    @Override
    public final String getFilePath(@NonNull String fileName) {
        // Unlike version paths, this names a file directly under the plugin directory.
        return MessageHelper.appendToString(new StringBuilder().append(getBaseDir()), File.separator, fileName);
    }

    @Override
    public final File createCacheFile(String url, boolean strict) throws IOException {
        // A null URL or a null digest yields null rather than a file.
        if (url == null) {
            return null;
        }

        String key = DigestUtils.getMD5(url);
        if (key == null) {
            return null;
        }

        // Strict mode uses a stable name, the hash plus the cache suffix, so the same URL maps to
        // the same cache file and an existing one is reused. Null is returned if the file cannot
        // be created.
        if (strict) {
            StringBuilder sb = MessageHelper.newBuilder(key);
            if (config.getCacheSuffix() != null) {
                sb.append(config.getCacheSuffix());
            }
            File f = new File(cacheDir, sb.toString());
            return f.exists() || f.createNewFile() ? f : null;
        }

        // Otherwise each call makes a new unique temp file, prefixed with the hash and the current
        // time; a null suffix makes Java use ".tmp".
        return File.createTempFile(MessageHelper.newBuilder(key).append(
                System.currentTimeMillis()).toString(), config.getCacheSuffix(), cacheDir);
    }

    @Override
    public final void checkFreeSpace() throws IOException {
        // The threshold is 10,000,000 bytes free on the partition that holds the plugin directory.
        if (pluginDir.getFreeSpace() < 10 * 1000 * 1000) {
            throw new IOException(TextDecoder.decode(new byte[]{}, 19));
        }
    }

    @Override
    public final boolean isValidPlugin(String id, String version, String md5Message) {
        // 强制更新模式，不读取本地缓存插件
        if (config.isForceUpdate()) {
            return false;
        }

        // Checks the file at the version path and deletes it if its hash differs.
        return verifyFile(getVersionDir(id, version), md5Message, true);
    }
}
