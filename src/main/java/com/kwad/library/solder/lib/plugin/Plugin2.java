/*
 * Base for a loadable plugin: a subclass supplies doLoad, and load marks the instance loaded only
 * if doLoad returns without throwing. The constructor takes the shared PluginConfig from
 * SolderManager, so plugins can be created only after the manager has initialised. The other
 * fields are metadata set through plain or chaining setters, and a private lock guards the loaded
 * flag.
 */
package com.kwad.library.solder.lib.plugin;

import app.util.message.MessageHelper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.strings.codec.bytes.ByteStringDecoder;
import com.kwad.library.solder.lib.SolderManager;
import com.kwad.library.solder.lib.ext.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.model.PluginInfo;

import java.io.File;

/**
 * 用来加载动态插件
 */
public abstract class Plugin2 {

    public String pluginId;
    public PluginInfo pluginInfo;
    public PluginConfig config;
    public File pluginFile;
    public String mVersion;
    public String displayName;

    private final String pluginName;
    /**
     * Zero-length array used only as a monitor for the loaded flag.
     */
    private final byte[] loadLock = new byte[0];
    private boolean loaded = false;

    public Plugin2(String pluginName) {
        this.pluginName = pluginName;
        this.displayName = pluginName;
        // getConfig throws RuntimeException if the manager's init has not run.
        this.config = SolderManager.getInstance().getConfig();
    }

    private void markLoaded() {
        // The flag only goes from false to true, so an early true read without the lock is final.
        if (loaded) {
            return;
        }
        synchronized (loadLock) {
            loaded = true;
        }
    }

    public final Plugin2 setPluginInfo(@NonNull PluginInfo info) {
        pluginInfo = info;
        return this;
    }

    public final void setVersion(String version) {
        mVersion = version;
    }

    public final void setPluginId(String id) {
        pluginId = id;
    }

    public final void setDisplayName(String name) {
        displayName = name;
    }

    public final String getId() {
        return pluginId;
    }

    public final String getVersion() {
        return mVersion;
    }

    public final boolean isLoaded() {
        // Once true, this skips the lock; otherwise it re-reads under the lock to see a value
        // another thread set.
        if (loaded) {
            return true;
        }
        synchronized (loadLock) {
            return loaded;
        }
    }

    /**
     * 加载插件，成功后标记为已加载
     */
    public final void load(Context appContext, String arch) throws PluginError.LoadError {
        // If doLoad throws, markLoaded is skipped and the plugin stays unloaded, so load can be
        // tried again.
        doLoad(appContext, arch);
        markLoaded();
    }

    public abstract void doLoad(Context appContext, String arch) throws PluginError.LoadError;

    @Override
    public String toString() {
        return MessageHelper.concat(new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 211)), pluginName, "'}");
    }

    public final String getPluginName() {
        return pluginName;
    }

    public final String getSourceKey() {
        if (pluginInfo != null) {
            return pluginInfo.sourceKey;
        }
        return null;
    }
}
