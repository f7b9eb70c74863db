/*
 * Loads an extracted plugin file into its own class loader and Resources instance. doLoad first
 * lets the superclass run its loading step. It then creates an optimized-dex directory beside the
 * plugin file and builds a child-first PluginClassLoader2 over that file, whose parent wraps this
 * class's own loader. Finally it loads the plugin's resources. Both results are kept in fields
 * read through the two getters, which return null until doLoad has got past the step that sets
 * each one.
 */
package com.kwad.library.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import app.logging.tagged.LogManager;

import com.strings.text.codec.StringDecoder;
import com.kwad.library.plugin.loader.PluginClassLoader2;
import com.kwad.library.plugin.loader.PluginParentClassLoader;
import com.kwad.library.resources.ResourcesLoader;
import com.kwad.library.solder.lib.ExtractingPluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.sdk.utils.FileUtils;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;

public final class PluginLoader extends ExtractingPluginLoader {
    private PluginClassLoader2 pluginClassLoader;
    private Resources resources;

    public PluginLoader(String str) {
        super(str);
    }

    /**
     * Here file is the optimized-dex directory and file2 is the plugin file used as the dex path,
     * while the native library search path comes from the inherited pluginFile field. From API 26
     * BaseDexClassLoader ignores the optimized directory, so the permission handling only matters
     * on older releases. The cast requires this class itself to have been loaded by a
     * BaseDexClassLoader. The shared class names and package prefixes from the plugin config
     * decide what the new loader delegates parent-first.
     */
    private PluginClassLoader2 createClassLoader(File file, File file2) {
        ClassLoader classLoader = PluginLoader.class.getClassLoader();
        // Before API 26 the optimized dex directory is only used if it can be read and written
        if (Build.VERSION.SDK_INT < 26) {
            if (!file.canRead()) {
                file.setReadable(true);
            }
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            if (!file.canRead() || !file.canWrite()) {
                // BaseDexClassLoader accepts a null optimized directory, so loading still goes
                // ahead when the directory cannot be made usable.
                file = null;
            }
        }
        PluginParentClassLoader pluginParentClassLoader = new PluginParentClassLoader((BaseDexClassLoader) classLoader);
        String absolutePath = file2.getAbsolutePath();
        String absolutePath2 = pluginFile.getAbsolutePath();
        PluginConfig pluginConfig = this.pluginInfo;
        return new PluginClassLoader2(pluginParentClassLoader, absolutePath, file, absolutePath2, pluginConfig.sharedClassNames, pluginConfig.sharedPackagePrefixes);
    }

    /**
     * The directory is placed in the plugin file's parent, under the name from the config. An
     * IOException from creating it reaches doLoad and becomes load error 4002.
     */
    private File createOdexDir(File file) throws IOException {
        File file2 = new File(file.getParentFile(), this.config.getOdexDirName());
        FileUtils.ensureDirectory(file2);
        return file2;
    }

    @Override
    public final void doLoad(Context context, String str) throws PluginError.LoadError {
        // The superclass load runs first, and str is then used as the path of the plugin file.
        super.doLoad(context, str);
        File file = new File(str);
        try {
            File createOdexDir = createOdexDir(file);
            // Android 14 rejects dynamically loaded code files that are still writable for apps
            // targeting API 34 or higher. In that case both the plugin file and the odex directory
            // are made read-only first. Any failure here is ignored and loading continues.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    if (!(context == null || context.getApplicationInfo() == null || context.getApplicationInfo().targetSdkVersion < 34)) {
                        file.setReadOnly();
                        createOdexDir.setReadOnly();
                    }
                } catch (Throwable unused) {
                }
            }
            this.pluginClassLoader = createClassLoader(createOdexDir, file);
            try {
                // Resources are loaded from the same plugin path only after the class loader
                // exists. Any exception is logged and rethrown as load error 4006, which leaves
                // pluginClassLoader already set while resources stays unset.
                this.resources = ResourcesLoader.loadResources(context, context.getResources(), str);
            } catch (Exception e) {
                LogManager.logException(e);
                throw new PluginError.LoadError(e, 4006);
            }
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[0], 239));
            sb.append(this.pluginClassLoader);
            sb.append(StringDecoder.decode(new byte[0], 142));
            sb.append(this.resources);
        } catch (IOException e2) {
            throw new PluginError.LoadError(e2, 4002);
        }
    }

    public final Resources getResources() {
        return this.resources;
    }

    public final PluginClassLoader2 getPluginClassLoader() {
        return this.pluginClassLoader;
    }
}
