/*
 * Installs a plugin bundled in the app's assets into a target file. It first checks that the
 * plugin asset is listed in its assets directory. It then clears older plugins and writes an info
 * file holding the built-in plugin version and signature. Next it copies the asset, either as-is
 * or XOR-decoded with a configured key, and marks the target read-only through PluginFileUtil.
 * Every failure is logged and rethrown or turned into an exception, so callers learn of success
 * only by a normal return. The info file is written before the plugin body, so a failed copy can
 * leave an info file beside an incomplete plugin.
 */
package com.qq.ads.comm.managers.plugin;

import app.common.text.codec.decode.StringDecoder;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.strings.table.lookup.TextDecoder;
import com.qq.e.comm.constants.CustomPkgConstants;
import com.qq.e.comm.constants.Sig;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.GDTLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;

public class AssetPluginInstaller {
    
    public static void installAssetPlugin(Context ctx, File targetPluginFile, File targetInfoFile) throws Throwable {
        AssetManager assets = ctx.getAssets();
        boolean ok = false;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            String assetsDirName = PluginFileUtil.pluginDirName;
            // Lists the assets directory holding the plugin; the same decoded directory name is
            // used to build the asset path below.
            String[] assetsLibraryList = assets.list(StringDecoder.decode(new byte[]{}, 32));
            // Arrays.binarySearch gives a defined result only on a sorted array; a negative result
            // means the plugin file name was not found in the listing.
            if (Arrays.binarySearch(assetsLibraryList, StringDecoder.decode(new byte[]{}, 80)) < 0) {
                String files = null;
                // The error text holds either a fixed text for an empty listing or all listed
                // names joined, showing what the directory actually held.
                if (assetsLibraryList == null || assetsLibraryList.length <= 0) {
                    files = TextDecoder.decode(new byte[]{}, 224);
                } else {
                    files = TextUtils.join(StringDecoder.decode(new byte[]{}, 48), assetsLibraryList);
                }

                String errorMsg = StringDecoder.decode(new byte[]{}, 39) + files;
                GDTLogger.e(errorMsg);
                throw new Exception(errorMsg);
            }

            String assetsPluginFilePath = StringDecoder.decode(new byte[]{}, 32) + File.separator + StringDecoder.decode(new byte[]{}, 80);
            // A missing signature is stored as an empty string rather than the text null.
            String sig = Sig.ASSET_PLUGIN_SIG == null ? "" : Sig.ASSET_PLUGIN_SIG;
            // Old plugins are cleared before the new info and plugin files are written.
            PluginFileUtil.clearOldPlugins(ctx);

            String info = SDKStatus.getBuildInPluginVersion() + StringDecoder.decode(new byte[]{}, 112) + sig;
            PluginFileUtil.writeTextFile(info, targetInfoFile);
            String xorKey = CustomPkgConstants.getAssetPluginXorKey();
            // A null or empty key selects a plain copy; otherwise the stream is decoded byte by
            // byte.
            if (TextUtils.isEmpty(xorKey)) {
                // 直接复制
                ok = PluginFileUtil.copyStream(assets.open(assetsPluginFilePath), targetPluginFile);
            } else {
                // 解密并复制
                in = assets.open(assetsPluginFilePath);
                // The target may have been left read-only by an earlier install, so it is made
                // writable before being opened for overwrite.
                if (!targetPluginFile.canWrite()) {
                    targetPluginFile.setWritable(true);
                }
                out = new FileOutputStream(targetPluginFile);
                byte[] keyBytes = xorKey.getBytes(Charset.forName(StringDecoder.decode(new byte[]{}, 57)));
                final byte[] buffer = new byte[1024];
                int len;
                // offset counts bytes across all reads, not within one buffer, so the skip and the
                // key position carry over between 1024-byte chunks.
                int offset = 0;
                int keyLength = keyBytes.length;
                while ((len = in.read(buffer)) > 0) {
                    for (int i = 0; i < len; i++) {
                        // 跳过前64个字节
                        if (offset++ < 64) {
                            continue;
                        }
                        // After the increment, the first decoded byte has offset 65 and uses key
                        // index 0; with a 4-byte key, offset 70 uses index 5 % 4 = 1. The first 64
                        // bytes are written unchanged.
                        buffer[i] = (byte) (buffer[i] ^ keyBytes[(offset - 65) % keyLength]);
                    }
                    out.write(buffer, 0, len);
                }
                ok = true;
            }

            if (ok) {
                // The install only counts as done if the read-only step also succeeds.
                ok = PluginFileUtil.makeReadOnly(targetPluginFile, ctx);
            }

        } catch(Throwable e) {
            // Errors are logged and rethrown unchanged; the finally block still closes both
            // streams, ignoring close failures.
            GDTLogger.e(TextDecoder.decode(new byte[]{}, 0), e);
            throw e;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached when the copy or the read-only step returned false without throwing.
        if (!ok) {
            throw new Exception(StringDecoder.decode(new byte[]{}, 65));
        }
    }

}
