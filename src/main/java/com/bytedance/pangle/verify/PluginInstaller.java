/*
 * Manages plugin versions on disk: it installs a verified plugin package into a per-version
 * directory, finds the newest valid installed version, deletes other versions, and attaches an
 * installed plugin's files to a host plugin's class loader. installPlugin copies files into the
 * directory keyed by the version name or the package name, and records validity and alias in
 * PluginRecordStore. findLatestVersion and loadPlugin later read those records to find the same
 * directory again. All methods are static and share state only through PluginRecordStore,
 * PathManager paths and PluginConfig.
 */
package com.bytedance.pangle.verify;

import stringprotect.runtime.core.decode.bytes.ByteArrayStringDecoder;

import android.os.SystemClock;
import android.text.TextUtils;

import com.stringprotect.text.codec.StringDecoder;
import com.bytedance.pangle.PluginClassLoader;
import com.bytedance.pangle.PluginConfig;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.ZeusPluginDecodeCallback;
import com.bytedance.pangle.ZeusPluginStateListener;
import com.bytedance.pangle.abi.PathManager;
import com.bytedance.pangle.event.EventDispatcher;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.ClassLoaderChecker;
import com.bytedance.pangle.plugin.InstallablePlugin;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginReporter;
import com.bytedance.pangle.util.FileCopyUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.PluginRecordStore;
import com.bytedance.pangle.util.VersionUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginInstaller {
    // Drops the last character when the string ends with the given suffix.
    private static String trimTrailingChar(String str) {
        if (str != null && str.endsWith(ByteArrayStringDecoder.decode(new byte[]{}, 210))) {
            // Exactly one character is removed, so this is a full trim only when the decoded
            // suffix is one character long; null and non-matching strings come back unchanged.
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * Returns the highest version code under the package's default directory that
     * PluginRecordStore marks valid and that still has plugin files, or -1 if none qualifies. For
     * example, with entries for versions 3 and 5, where 5 is valid but has no files, the result is
     * 3 if 3 is valid and has files.
     */
    public static int findLatestVersion(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return -1;
        }
        final String versionNamePath = PathManager.getDefaultDirPath(packageName);
        if (versionNamePath == null) {
            return -1;
        }
        // Starting at -1 makes -1 the result for a missing, empty or unreadable directory.
        int maxVersionCode = -1;
        File[] files = new File(versionNamePath)
                .listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        return pathname != null && pathname.getName().matches(StringDecoder.decode(new byte[]{}, 4));
                    }
                });
        if (files != null && files.length > 0) {
            for (File file : files) {
                // The second piece of the split entry name is taken as the version code.
                String[] tempVersion = file.getName().split(ByteArrayStringDecoder.decode(new byte[]{}, 254));
                int versionCode = Integer.parseInt(tempVersion[1]);
                // listFiles gives no order, so the running maximum, not the visiting order,
                // decides the result; the cheaper numeric comparison runs before the store lookup
                // and file listing.
                if (versionCode > maxVersionCode && PluginRecordStore.getInstance().isValidVersion(packageName, versionCode)) {
                    File[] apkFiles = PathManager.listPluginFiles(packageName, versionCode);
                    if (apkFiles != null && apkFiles.length > 0) {
                        maxVersionCode = versionCode;
                    }
                }
            }
        }
        return maxVersionCode;
    }

    /**
     * Removes every entry in the package's default directory except the one whose name is the
     * decoded prefix followed by newVersionCode, and clears the version record of each removed
     * entry whose name fits the version pattern.
     */
    public static void deleteOtherVersions(final String packageName, int newVersionCode) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        String dirPath = PathManager.getDefaultDirPath(packageName);
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        // Entry names are compared whole, so with a newVersionCode of 7 only the entry named the
        // prefix plus "7" survives.
        final String leave = ByteArrayStringDecoder.decode(new byte[]{}, 66)
                .concat(String.valueOf(newVersionCode));
        File pluginPackageNamePath = new File(dirPath);
        // The filter is only used to visit every entry; deletion happens as a side effect.
        pluginPackageNamePath.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname != null && !leave.equals(pathname.getName())) {
                    // The entry is deleted before its record is cleared, so a failure while
                    // parsing the name still leaves the files gone.
                    FileUtils.deleteFile(pathname.getAbsolutePath());
                    if (pathname.getName().matches(ByteArrayStringDecoder.decode(new byte[]{}, 32))) {
                        String[] temp = pathname.getName().split(StringDecoder.decode(new byte[]{}, 63));
                        int versionCode = Integer.parseInt(temp[1]);
                        PluginRecordStore.getInstance().setVersionState(packageName, versionCode, false);
                    }
                }
                // Returning false keeps the array from listFiles empty, and the result is ignored
                // anyway.
                return false;
            }
        });
    }

    /**
     * Reads the config file, passes its text through the decode callback from PluginConfig, and
     * builds a PluginVerifier from the resulting JSON together with the given files. Returns null
     * for a null config, null or empty file list, no callback, an empty decoded result, or any
     * Throwable raised while reading or parsing, which is caught and logged; only close() can
     * raise the declared exceptions to the caller.
     */
    public static PluginVerifier parsePluginInfo(File configFile, List<File> files) throws IOException, JSONException {
        if (configFile == null || files == null || files.size() <= 0) {
            return null;
        }
        FileInputStream fileInputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            StringBuilder builder = new StringBuilder();
            fileInputStream = new FileInputStream(configFile);
            inputStreamReader = new InputStreamReader(fileInputStream);
            bufferedReader = new BufferedReader(inputStreamReader);
            String temp = null;
            // readLine strips line breaks, so the lines are joined with no separator before
            // decoding.
            while ((temp = bufferedReader.readLine()) != null) {
                builder.append(temp);
            }
            final ZeusPluginDecodeCallback callback = PluginConfig.getInstance().getDecodeCallback();
            if (callback != null) {
                String content = callback.decode(builder.toString());
                if (!TextUtils.isEmpty(content)) {
                    JSONObject object = new JSONObject(content);
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 218), ByteArrayStringDecoder.decode(new byte[]{}, 28));
                    return PluginVerifier.fromJson(object, configFile, files);
                } else {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{}, 239), StringDecoder.decode(new byte[]{}, 107));
                }
            } else {
                ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{}, 27), ByteArrayStringDecoder.decode(new byte[]{}, 121));
            }
        } catch (Throwable tr) {
            ZeusLogger.w(ByteArrayStringDecoder.decode(new byte[]{}, 212), ByteArrayStringDecoder.decode(new byte[]{}, 105) + tr);
        } finally {
            // All three handles are closed in the finally block, each guarded by a null check for
            // the case where opening the file failed.
            if (fileInputStream != null) {
                fileInputStream.close();
            }
            if (inputStreamReader != null) {
                inputStreamReader.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
        }
        return null;
    }

    /**
     * Copies a verified plugin into its version directory and reports start, success or failure
     * through PluginReporter and state codes 11 and 12. startTime must come from
     * SystemClock.elapsedRealtime, because the reported duration is elapsedRealtime() minus
     * startTime. Returns true when the plugin files exist afterwards, or already existed.
     */
    public static boolean installPlugin(PluginVerifier verifier, long startTime) {
        List<File> files = null;
        File configFile = null;
        if (verifier != null) {
            files = verifier.getFiles();
            configFile = verifier.getPluginFile();
        }
        // A null verifier leaves both locals null, so it fails here before any of its getters are
        // called.
        if (configFile == null || files == null || files.size() <= 0) {
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 65), StringDecoder.decode(new byte[]{}, 51));
            return false;
        }
        final int versionCode = verifier.getVersionCode();
        final String packageName = verifier.getPackageName();
        ZeusPluginStateListener.postStateChange(packageName, 11);
        PluginReporter.report(EventDispatcher.keyInstallStart, EventDispatcher.EventCodes.INSTALL_START, packageName, versionCode, -1L, null);
        ZeusLogger.i(StringDecoder.decode(new byte[]{}, 94),
                new StringBuilder(StringDecoder.decode(new byte[]{}, 10)).append(packageName).append(ByteArrayStringDecoder.decode(new byte[]{}, 228)).append(versionCode).toString());
        String alias = PluginRecordStore.getInstance().getAlias(packageName);
        if (!TextUtils.isEmpty(alias)) {
            // If the package already has an alias, the newest valid version stored under that
            // alias blocks any install that is not strictly newer. For example, installed 5
            // against incoming 5 is rejected, while incoming 6 continues.
            int maxExistVersion = findLatestVersion(alias);
            if (maxExistVersion >= versionCode) {
                String message = StringDecoder.decode(new byte[]{}, 111);
                PluginReporter.report(EventDispatcher.keyInstallResult, EventDispatcher.EventCodes.INSTALL_FAILED, packageName, versionCode, -1L, message);
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 242), ByteArrayStringDecoder.decode(new byte[]{}, 139) + message);
                return false;
            }
        }
        // The version name, when present, becomes the directory key; otherwise the package name is
        // used, and the same key is used for every path and record below.
        String pluginSoPath = TextUtils.isEmpty(verifier.getVersionName()) ? packageName : verifier.getVersionName();
        // If the target version already has plugin files, success is reported without copying and
        // without touching the records.
        if (PathManager.hasPluginFile(pluginSoPath, versionCode)) {
            PluginReporter.report(EventDispatcher.keyInstallResult, EventDispatcher.EventCodes.INSTALL_SUCCESS,
                    packageName, versionCode, SystemClock.elapsedRealtime() - startTime, StringDecoder.decode(new byte[]{}, 54));
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 77),
                    new StringBuilder(StringDecoder.decode(new byte[]{}, 227)).append(packageName).append(ByteArrayStringDecoder.decode(new byte[]{}, 3)).append(versionCode).toString());
            return true;
        }
        try {
            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 45),
                    new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 3)).append(packageName).append(ByteArrayStringDecoder.decode(new byte[]{}, 221)).append(versionCode).toString());
            for (File file : files) {
                // Only files whose names end with the decoded suffix are copied; the config file
                // is copied separately below, and only when its name ends with another decoded
                // suffix.
                if (file.getName().endsWith(ByteArrayStringDecoder.decode(new byte[]{}, 112))) {
                    String pluginFilePath = PathManager.getNamedDirPath(pluginSoPath, versionCode, file.getName());
                    ZeusLogger.i(StringDecoder.decode(new byte[]{}, 97), new StringBuilder(StringDecoder.decode(new byte[]{}, 195)).append(file.getName()).toString());
                    FileCopyUtils.copyFile(file.getAbsolutePath(), pluginFilePath);
                }
            }
            if (configFile.getName().endsWith(ByteArrayStringDecoder.decode(new byte[]{}, 203))) {
                String pluginFilePath = PathManager.getConfigFilePath(pluginSoPath, versionCode);
                ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[]{}, 122), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 247)).append(configFile.getName()).toString());
                FileCopyUtils.copyFile(configFile.getAbsolutePath(), pluginFilePath);
            }
            // The presence of the plugin files after copying, not the copy calls themselves,
            // decides success.
            if (PathManager.hasPluginFile(pluginSoPath, versionCode)) {
                ZeusLogger.i(ByteArrayStringDecoder.decode(new byte[]{}, 140),
                        new StringBuilder(StringDecoder.decode(new byte[]{}, 224)).append(packageName).append(StringDecoder.decode(new byte[]{}, 157)).append(versionCode).toString());
                ZeusPluginStateListener.postStateChange(packageName, 12);
                PluginReporter.report(EventDispatcher.keyInstallResult, EventDispatcher.EventCodes.INSTALL_SUCCESS,
                        packageName, versionCode, SystemClock.elapsedRealtime() - startTime, StringDecoder.decode(new byte[]{}, 250));
                // Marking the version valid here is what lets findLatestVersion and loadPlugin see
                // it later.
                PluginRecordStore.getInstance().setVersionState(pluginSoPath, versionCode, true);
                // With a version name, the package is mapped to that name as both path and alias.
                // For example, package p with version name q makes loadPlugin for p search the
                // directory for q.
                if (!TextUtils.isEmpty(verifier.getVersionName())) {
                    PluginRecordStore.getInstance().setPluginPath(packageName, pluginSoPath);
                    PluginRecordStore.getInstance().setAlias(packageName, pluginSoPath);
                }
                return true;
            } else {
                String message = StringDecoder.decode(new byte[]{}, 169);
                PluginReporter.report(EventDispatcher.keyInstallResult, EventDispatcher.EventCodes.INSTALL_FAILED, packageName, versionCode, -1L, message);
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 1), ByteArrayStringDecoder.decode(new byte[]{}, 247) + message);
            }
        } catch (Exception e) {
            PluginReporter.report(EventDispatcher.keyInstallResult, EventDispatcher.EventCodes.INSTALL_FAILED, packageName, versionCode, -1L, ByteArrayStringDecoder.decode(new byte[]{}, 85) + e);
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 149), StringDecoder.decode(new byte[]{}, 131));
            ErrorReporter.report(e);
        }
        return false;
    }

    /**
     * Attaches an installed plugin's files to the class loader of the host plugin it relies on.
     * Each check that fails appends a reason to buffer and returns false, so buffer must be
     * non-null, because the catch block appends to it as well.
     */
    public static boolean loadPlugin(Plugin plugin, StringBuilder buffer) {
        try {
            if (plugin == null) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 88));
                return false;
            }
            if (!plugin.isInstalled()) {
                buffer.append(StringDecoder.decode(new byte[]{}, 173));
                return false;
            }
            if (!(plugin instanceof InstallablePlugin)) {
                buffer.append(StringDecoder.decode(new byte[]{}, 188));
                return false;
            }
            // The recorded alias, falling back to the package name, picks the directory that
            // installPlugin wrote.
            String alias = PluginRecordStore.getInstance().getAlias(plugin.mPkgName);
            if (TextUtils.isEmpty(alias)) {
                alias = plugin.mPkgName;
            }
            int version = findLatestVersion(alias);
            if (version == -1) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 115));
                return false;
            }
            File[] files = PathManager.listPluginFiles(alias, version);
            if (files == null || files.length == 0) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 228));
                return false;
            }
            String configPath = PathManager.getConfigFilePath(alias, version);
            if (TextUtils.isEmpty(configPath)) {
                buffer.append(StringDecoder.decode(new byte[]{}, 19));
                return false;
            }
            File configFile = new File(configPath);
            if (!configFile.exists() || !configFile.isFile()) {
                buffer.append(StringDecoder.decode(new byte[]{}, 107));
                return false;
            }
            List<File> files1 = Arrays.asList(files);
            // The verifier is stored on the plugin before the null check, so a failed parse also
            // clears any earlier verifier.
            PluginVerifier verifier = parsePluginInfo(configFile, files1);
            ((InstallablePlugin) plugin).setVerifier(verifier);
            if (verifier == null) {
                buffer.append(StringDecoder.decode(new byte[]{}, 31));
                return false;
            }
            if (!verifier.isValid()) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 203));
                return false;
            }
            StringBuilder paths = new StringBuilder();
            // Only regular files join the path, each followed by the decoded separator. For
            // example, files a and b give a, separator, b, separator, and the trim below removes
            // the final separator.
            for (File file : files) {
                if (file.isFile()) {
                    paths.append(file.getAbsolutePath());
                    paths.append(StringDecoder.decode(new byte[]{}, 36));
                }
            }
            String dexPath = paths.toString();
            dexPath = trimTrailingChar(dexPath);
            if (TextUtils.isEmpty(dexPath)) {
                buffer.append(StringDecoder.decode(new byte[]{}, 219));
                return false;
            }
            // The host package comes from the plugin's entry in PluginConfig's info map, which
            // must exist and contain the decoded key.
            Map<String, JSONObject> configs = PluginConfig.getInstance().getPluginInfos();
            if (configs == null || configs.size() == 0) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 212));
                return false;
            }
            JSONObject object = configs.get(plugin.mPkgName);
            if (object == null || !object.has(StringDecoder.decode(new byte[]{}, 64))) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 150));
                return false;
            }
            String reliedHostPkg = object.optString(ByteArrayStringDecoder.decode(new byte[]{}, 107));
            if (TextUtils.isEmpty(reliedHostPkg)) {
                buffer.append(StringDecoder.decode(new byte[]{}, 118));
                return false;
            }
            Plugin hostPlugin = Zeus.getPlugin(reliedHostPkg);
            if (hostPlugin == null) {
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 243));
                buffer.append(reliedHostPkg);
                return false;
            }
            // When VersionUtils.isSupported is true, ClassLoaderChecker decides the result for the
            // host loader and path, and the branch below is skipped.
            if (VersionUtils.isSupported()) {
                buffer.append(StringDecoder.decode(new byte[]{}, 101) + dexPath);
                return ClassLoaderChecker.checkClassLoader(hostPlugin.mClassLoader, dexPath);
            }
            if (hostPlugin.mClassLoader != null) {
                ArrayList<ClassLoader> loaderList = new ArrayList<ClassLoader>(1);
                // A new PluginClassLoader over the joined path is handed to the host loader as a
                // one-element list.
                loaderList.add(new PluginClassLoader(dexPath, null, null, null));
                buffer.append(ByteArrayStringDecoder.decode(new byte[]{}, 105));
                buffer.append(dexPath);
                hostPlugin.mClassLoader.setOtherPluginClassLoader(loaderList);
            } else {
                buffer.append(StringDecoder.decode(new byte[]{}, 180));
                return false;
            }
            return true;
        } catch (Throwable tr) {
            buffer.append(StringDecoder.decode(new byte[]{}, 1));
            buffer.append(tr);
        }
        return false;
    }
}
