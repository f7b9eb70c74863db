/*
 * Resolves directory paths under the app's internal files directory and creates most of them on
 * demand. Three roots (app, base and download) are cached in static fields the first time they are
 * built. Most per-plugin getters go through resolvePath, which starts at the base dir, appends
 * each non-empty segment and calls ensureDirPath so that the returned directory exists.
 * hasPluginFile and getPluginDirPath build paths below the same base dir but create nothing below
 * it. initBaseDir must run before baseDir is read, and every method that reads it calls
 * initBaseDir first.
 */
package com.bytedance.pangle.abi;

import app.util.codec.bytes.text.StringDecoder;
import app.util.message.MessageHelper;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.text.codec.data.EncodedStrings;
import com.bytedance.pangle.DirSuffixes;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.archive.PluginPaths;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.sdk.openadsdk.api.ExceptionLogger;

import java.io.File;
import java.io.FileFilter;

public class PathManager {
    /**
     * Cached by getAppDirPath; it stays null until that method is first called.
     */
    private static File appDir;
    /**
     * Root for resolvePath, getPluginDirPath and hasPluginFile. initBaseDir sets it once, and no
     * shown code resets it.
     */
    private static File baseDir;
    /**
     * Holds either the directory supplied by GlobalParam or a default one under the files dir,
     * chosen on the first call to getDownloadDirPath.
     */
    private static File downloadDir;

    /**
     * Builds the base path followed by separator, str and separator, then passes the builder and
     * i2 to MessageHelper to form the final string and test whether it exists. No directory is
     * created below the base dir.
     */
    public static boolean hasPluginFile(@NonNull String str, int i2) {
        StringBuilder sb = new StringBuilder();
        sb.append(getBaseDirPath());
        String separator = File.separator;
        MessageHelper.appendAll(sb, separator, str, separator);
        return MessageHelper.fileExists(MessageHelper.buildStringWithInt(new byte[]{}, 167, sb, i2));
    }

    private static void initBaseDir() {
        if (baseDir == null) {
            // The name is a decoded prefix followed by DirSuffixes.baseDirSuffix. The directory is
            // created straight away, so callers can rely on baseDir existing after this runs.
            baseDir = new File(Zeus.getAppApplication().getFilesDir(), new StringBuilder(StringDecoder.decode(new byte[]{}, 157)).append(DirSuffixes.baseDirSuffix).toString());
            ensureDirPath(baseDir);
        }
    }

    public static String getAppDirPath() {
        Context appApplication = Zeus.getAppApplication();
        if (appDir == null) {
            appDir = new File(appApplication.getFilesDir(), new StringBuilder(StringDecoder.decode(new byte[]{}, 70)).append(DirSuffixes.appDirSuffix).toString());
        }
        // ensureDirPath runs on every call, not only the first, so a cached directory that was
        // deleted later is created again.
        return ensureDirPath(appDir);
    }

    public static String getBaseDirPath() {
        initBaseDir();
        return baseDir.getPath();
    }

    public static String getCacheDirPath(String str, int i2) {
        // resolvePath with no segments returns the base dir after creating it. The fixed child
        // name is only appended and is not created.
        return new File(resolvePath(), StringDecoder.decode(new byte[]{}, 88)).getPath();
    }

    public static File[] listPluginFiles(String str, int i2) {
        String rootDirPath = resolvePath();
        // Returns null when the root path is empty. File.listFiles can also return null if the
        // directory cannot be read.
        if (!TextUtils.isEmpty(rootDirPath)) {
            return new File(rootDirPath).listFiles(new FileFilter() {
                @Override // java.io.FileFilter
                public boolean accept(File file) {
                    // Accepts only regular files whose names end with the decoded suffix.
                    // Subdirectories are skipped.
                    return file.isFile() && file.getName().endsWith(EncodedStrings.decode(new byte[]{}, 221));
                }
            });
        }
        return null;
    }

    public static String getConfigFilePath(String str, int i2) {
        return new File(resolvePath(), EncodedStrings.decode(new byte[]{}, 245)).getPath();
    }

    public static String getDownloadDirPath() {
        Context appApplication = Zeus.getAppApplication();
        if (downloadDir == null) {
            // A directory set in GlobalParam takes priority. Because the choice is cached, a later
            // change in GlobalParam is not picked up.
            File downloadDir2 = GlobalParam.getInstance().getDownloadDir();
            if (downloadDir2 == null) {
                downloadDir = new File(appApplication.getFilesDir(), new StringBuilder(EncodedStrings.decode(new byte[]{}, 238)).append(DirSuffixes.downloadDirSuffix).toString());
            } else {
                downloadDir = downloadDir2;
            }
        }
        return ensureDirPath(downloadDir);
    }

    public static String getExternalDirPath() {
        Context appApplication = Zeus.getAppApplication();
        try {
            // Goes on only when the external storage state equals the decoded constant. Any other
            // state returns null.
            if (EncodedStrings.decode(new byte[]{}, 192).equals(Environment.getExternalStorageState())) {
                File externalFilesDir = appApplication.getExternalFilesDir(new StringBuilder(EncodedStrings.decode(new byte[]{}, 232)).append(DirSuffixes.downloadDirSuffix).toString());
                // getExternalFilesDir can return null when shared storage is unavailable, so that
                // case returns null instead of creating anything.
                if (externalFilesDir != null) {
                    return ensureDirPath(externalFilesDir);
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            // Any exception is logged and null is returned, so callers must handle a null path.
            ExceptionLogger.log(e);
            return null;
        }
    }

    public static String getFallbackDirPath(String str, int i2) {
        return resolvePath();
    }

    public static String getPluginPath(String str, int i2) {
        // On supported versions the path is base/str/(prefix plus i2), then three fixed segments,
        // then the system value, and every level is created. Empty segments, such as an empty
        // system value, are skipped. Unsupported versions get the bare base dir.
        if (VersionUtils.isSupported()) {
            return resolvePath(str, new StringBuilder(StringDecoder.decode(new byte[]{}, 10)).append(i2).toString(), StringDecoder.decode(new byte[]{}, 104), StringDecoder.decode(new byte[]{}, 189), StringDecoder.decode(new byte[]{}, 77), PluginPaths.fetchSystemValue());
        }
        return resolvePath();
    }

    public static String getPluginTempDir(String str, int i2) {
        // resolvePath creates the directories down to the fourth segment. The last child appended
        // here is not created.
        return new File(resolvePath(str, new StringBuilder(EncodedStrings.decode(new byte[]{}, 191)).append(i2).toString(), StringDecoder.decode(new byte[]{}, 110), EncodedStrings.decode(new byte[]{}, 157)), EncodedStrings.decode(new byte[]{}, 70)).getPath();
    }

    public static String getPluginRootPath(String str, int i2) {
        if (VersionUtils.isSupported()) {
            // Same layout as getPluginPath but with two fixed segments before the system value.
            // Unsupported versions fall back to the base dir.
            return resolvePath(str, new StringBuilder(StringDecoder.decode(new byte[]{}, 220)).append(i2).toString(), EncodedStrings.decode(new byte[]{}, 133), EncodedStrings.decode(new byte[]{}, 116), PluginPaths.fetchSystemValue());
        }
        return resolvePath();
    }

    public static String getPluginVersionPath(String str, int i2) {
        String versionPath = resolvePath(str, new StringBuilder(EncodedStrings.decode(new byte[]{}, 29)).append(i2).toString(), EncodedStrings.decode(new byte[]{}, 48), StringDecoder.decode(new byte[]{}, 89));
        return new File(versionPath).getPath();
    }

    public static String getRootDirPath(String str, int i2) {
        return resolvePath();
    }

    public static String getSoDirPath(String str, int i2) {
        return new File(resolvePath()).getPath();
    }

    /**
     * Creates missing parent directories and returns the path whether or not mkdirs succeeded. A
     * null file gives null.
     */
    public static String ensureDirPath(File file) {
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getPath();
        }
        return null;
    }

    public static String getDefaultDirPath(String str) {
        return resolvePath();
    }

    public static String getNamedDirPath(String str, int i2, String str2) {
        String rootDirPath = resolvePath();
        // Only the base dir is created; the child named by str2 is just appended.
        return new File(rootDirPath, str2).getPath();
    }

    // Builds the path below the base dir without creating any directory.
    public static String getPluginDirPath(String str, int i2) {
        initBaseDir();
        File file = baseDir;
        // Segments are str, then a decoded prefix followed by i2. An empty str is skipped, so the
        // result is the base dir plus the versioned segment only.
        for (String str2 : new String[]{str, new StringBuilder(EncodedStrings.decode(new byte[]{}, 191)).append(i2).toString()}) {
            if (!TextUtils.isEmpty(str2)) {
                file = new File(file, str2);
            }
        }
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    // Appends each non-empty segment to the base dir and makes sure the result exists.
    private static String resolvePath(String... strArr) {
        initBaseDir();
        File file = baseDir;
        // Null or empty varargs leave file as baseDir, so the result is the base dir itself after
        // it has been created.
        if (strArr != null && strArr.length > 0) {
            for (String str : strArr) {
                if (!TextUtils.isEmpty(str)) {
                    file = new File(file, str);
                }
            }
        }
        return ensureDirPath(file);
    }
}
