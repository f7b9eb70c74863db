/*
 * Decides whether a plugin's compiled output is ready. check derives a source path from the
 * plugin's cache directory, plus a temporary and a final destination under the plugin root. It
 * runs an external command through verifyTarget. Only when that command reports success does it
 * move the output to the final name and validate it with PluginPaths.allFilesValid. Nothing is
 * shared between calls: every path is recomputed from packageName and version.
 */
package com.bytedance.pangle.archive;

import runtime.support.codec.strings.StringDecoder;
import app.util.message.MessageHelper;

import android.os.Build;

import androidx.annotation.NonNull;

import com.bytedance.pangle.abi.PathManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.strings.data.encoded.StringTable;

import java.io.File;

public class PluginInstaller implements DexOptManager.DexOptCondition {

    @Override
    public boolean check(String packageName, int version) {
        String cacheDirectory = PathManager.getCacheDirPath(packageName, version);
        ZeusLogger.d(StringTable.decode(new byte[]{}, 248),
                StringDecoder.decode(new byte[]{}, 180).concat(String.valueOf(cacheDirectory)));
        // The cache directory itself is the input handed to the command and to both name mappers.
        String pluginSourcePath = cacheDirectory;
        String pluginRootDirectory = PathManager.getPluginRootPath(packageName, version);
        // Temporary target: plugin root, separator, a decoded prefix, then whatever mapLibraryName
        // returns for the source path.
        String pluginDestinationPath = MessageHelper.newBuilderWithString(pluginRootDirectory).append(File.separator).append(StringTable.decode(new byte[]{}, 230)).append(PluginPaths.mapLibraryName(pluginSourcePath)).toString();
        // Final target: plugin root, separator, then toPlatformFileName of the source. rename
        // moves the temporary file here after a successful run.
        String pluginDestinationRoot = MessageHelper.concatTwoStrings(pluginRootDirectory, File.separator).append(PluginPaths.toPlatformFileName(pluginSourcePath)).toString();
        // Stays false when the command fails, so rename and validation are skipped entirely.
        boolean installSuccess = false;
        if (verifyTarget(pluginSourcePath, pluginDestinationPath)) {
            rename(pluginDestinationPath, pluginDestinationRoot);
            // The reported result comes from validating the final file, not from the command's own
            // success flag.
            installSuccess = PluginPaths.allFilesValid(pluginDestinationRoot);
            ZeusLogger.i(StringTable.decode(new byte[]{}, 65),
                    StringDecoder.decode(new byte[]{}, 59).concat(String.valueOf(installSuccess)));
        }
        return installSuccess;
    }

    /**
     * 重命名文件或目录
     */
    private void rename(String oldPath, String newPath) {
        // The renameTo results are ignored, and a missing source is skipped without error.
        File fileA = new File(oldPath);
        String platformSuffix = null;
        if (fileA.exists()) {
            fileA.renameTo(new File(newPath));
        }

        // A second file is located by replacing an API-level-dependent substring in both paths. If
        // that substring does not occur, replace leaves the path unchanged and the same file is
        // checked again.
        if (Build.VERSION.SDK_INT >= 26) {
            platformSuffix = StringTable.decode(new byte[]{}, 240);
        } else {
            platformSuffix = StringTable.decode(new byte[]{}, 142);
        }
        fileA = new File(oldPath.replace(platformSuffix, StringTable.decode(new byte[]{}, 217)));
        if (fileA.exists()) {
            fileA.renameTo(new File(newPath.replace(platformSuffix, StringDecoder.decode(new byte[]{}, 70))));
        }
    }

    /**
     * 用给定路径运行命令，出错时返回 false
     */
    private static boolean verifyTarget(@NonNull String sourcePath, @NonNull String binaryPath) {
        // Any exception, whether from building the arguments or from running the command, is
        // swallowed and reported as false.
        boolean z = false;
        try {
            z = CommandRunner.runCommand(PluginPaths.buildArgs(sourcePath, binaryPath, PluginPaths.MODE_OTHER));
        } catch (Exception ignored) {
        }
        return z;
    }
}
