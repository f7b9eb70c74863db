/*
 * Holds a plugin file and its companion info file and checks them together. loadAndVerify reads
 * the info text and expects exactly two parts, a version and a signature. It verifies the
 * signature against the plugin file through SignatureVerifier, and only then stores the signature
 * and version in the public fields. On API 34 and later, for apps targeting that level, it can
 * also require the plugin file to be read-only.
 */
package com.qq.ads.comm.managers.plugin;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.table.lookup.TextDecoder;

import java.io.File;

public class PluginInfo {
    public final File pluginFile;
    public final File infoFile;
    /**
     * Set only after signature verification passes; null until then.
     */
    public String signature;
    public String rawInfo;

    /**
     * Stays 0 if the version part is not an integer.
     */
    public int version;

    public PluginInfo(File pluginFile, File infoFile) {
        this.pluginFile = pluginFile;
        this.infoFile = infoFile;
    }

    /**
     * Returns false on missing files, empty or malformed info, a failed signature check, or any
     * thrown error.
     */
    public boolean loadAndVerify(Context context, boolean setReadOnly) {
        try {
            if (!infoFile.exists() || !pluginFile.exists()) {
                return false;
            }
            rawInfo = PluginFileUtil.readTextFile(infoFile);
            if (TextUtils.isEmpty(rawInfo)) {
                return false;
            }
            String[] split = rawInfo.split(TextDecoder.decode(new byte[]{}, 221));
            // Exactly two parts are required, so a separator appearing inside the signature makes
            // the info invalid.
            if (split.length != 2) {
                return false;
            }
            String sig = split[1];
            int ver = 0;
            try {
                // A non-numeric version does not fail verification; it just leaves ver at 0.
                ver = Integer.parseInt(split[0]);
            } catch (Throwable e) {
            }
            if (!SignatureVerifier.getInstance().verify(sig, pluginFile)) {
                return false;
            }

            signature = sig;
            this.version = ver;

            // The read-only step applies only when setReadOnly is requested and both the device
            // and the app's target SDK are at 34 or above; otherwise verification alone decides.
            if (Build.VERSION.SDK_INT >= 34) {
                if (context != null && context.getApplicationInfo() != null &&
                        context.getApplicationInfo().targetSdkVersion >= 34) {
                    if (setReadOnly) {
                        // A file already neither writable nor executable only needs to be
                        // readable; otherwise setReadOnly's result decides. A false result here
                        // still leaves signature and version set.
                        if (!pluginFile.canWrite() && !pluginFile.canExecute()) {
                            return pluginFile.canRead();
                        } else {
                            return pluginFile.setReadOnly();
                        }
                    }
                }
            }

            return true;
        } catch (Throwable e) {
        }
        return false;
    }

    public String getRawInfo() {
        return rawInfo;
    }

}
