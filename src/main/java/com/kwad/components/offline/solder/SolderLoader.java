/*
 * Starts a one-time load of a plugin through PluginManager and passes the outcome to a
 * caller-supplied SoLoadListener. A static AtomicBoolean gates the work, so only the first call to
 * load goes past the guard; later calls return at once and never reach the listener. The method
 * chooses a plugin name, an address label, a key and sixteen metadata entries by whether AbiUtil
 * reports a 64-bit ARM device. It puts these into a PluginConfig and reuses the class loader of an
 * already-found PluginLoader when there is one. It then gives the config to PluginManager.load,
 * whose callback forwards success or failure to the listener.
 */
package com.kwad.components.offline.solder;

import stringcodec.internal.runtime.decode.bytes.ByteArrayStringDecoder;

import android.content.Context;

import androidx.annotation.NonNull;

import com.stringcodec.runtime.decode.StringDecoder;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.api.PluginManager;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.callback.PluginLoadListener;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.StringFormatUtil;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds only static state and the single static entry point load.
 */
public final class SolderLoader {

    /**
     * Becomes true on the first load call and is never set back to false in this class, so the
     * loading path runs at most once while the class stays loaded.
     */
    private final static AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * Each of the sixteen key fields is built once, at class initialisation, by passing two
     * decoded strings to StringFormatUtil.format. They are used only as keys of the metadata map
     * in load, and both ABI branches fill the same sixteen keys with different values.
     */
    private static final String keyOne = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 150),
            StringDecoder.decode(new byte[]{}, 220));

    private static final String keyTwo = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 197),
            ByteArrayStringDecoder.decode(new byte[]{}, 147));

    private static final String keyThree = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 70),
            StringDecoder.decode(new byte[]{}, 72));

    private static final String keyFour = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 192),
            StringDecoder.decode(new byte[]{}, 227));

    private static final String keyFive = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 132),
            ByteArrayStringDecoder.decode(new byte[]{}, 165));

    private static final String keySix = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 237),
            StringDecoder.decode(new byte[]{}, 202));

    private static final String keySeven = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 151),
            ByteArrayStringDecoder.decode(new byte[]{}, 88));

    private static final String keyEight = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 230),
            ByteArrayStringDecoder.decode(new byte[]{}, 152));

    private static final String keyNine = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 57),
            ByteArrayStringDecoder.decode(new byte[]{}, 164));

    private static final String keyTen = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 177),
            StringDecoder.decode(new byte[]{}, 21));

    private static final String keyEleven = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 76),
            ByteArrayStringDecoder.decode(new byte[]{}, 138));

    private static final String keyTwelve = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 52),
            ByteArrayStringDecoder.decode(new byte[]{}, 12));

    private static final String keyThirteen = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 75),
            StringDecoder.decode(new byte[]{}, 183));

    private static final String keyFourteen = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 235),
            ByteArrayStringDecoder.decode(new byte[]{}, 15));

    private static final String keyFifteen = StringFormatUtil.format(StringDecoder.decode(new byte[]{}, 127),
            ByteArrayStringDecoder.decode(new byte[]{}, 180));

    private static final String keySixteen = StringFormatUtil.format(ByteArrayStringDecoder.decode(new byte[]{}, 179),
            StringDecoder.decode(new byte[]{}, 109));


    /**
     * The context serves the ABI check, the plugin lookup and the load itself. The listener must
     * not be null, because the callbacks below call it without a check.
     */
    public static void load(Context context, @NonNull final SoLoadListener listener) {
        // Only the first call starts loading
        if (initStarted.get()) {
            return;
        }
        // The flag is set before any config work, so if a later step throws, the flag stays true
        // and any further call still returns early without retrying.
        initStarted.set(true);

        String idc;
        String pluginName;
        String pluginKey;
        // A fresh map is made on each call that passes the guard, and it is handed to the config
        // below as is.
        HashMap<String, String> extraMetaData = new HashMap<>();
        // Plugin parameters differ by device ABI
        if (AbiUtil.isArm64(context)) {
            idc = StringDecoder.decode(new byte[]{}, 152);
            pluginName = StringDecoder.decode(new byte[]{}, 172);
            extraMetaData.put(keyTwo, StringDecoder.decode(new byte[]{}, 181));
            extraMetaData.put(keyThree, ByteArrayStringDecoder.decode(new byte[]{}, 242));
            extraMetaData.put(keyFour, StringDecoder.decode(new byte[]{}, 59));
            extraMetaData.put(keyOne, ByteArrayStringDecoder.decode(new byte[]{}, 121));
            extraMetaData.put(keyFive, ByteArrayStringDecoder.decode(new byte[]{}, 196));
            extraMetaData.put(keySix, StringDecoder.decode(new byte[]{}, 152));
            extraMetaData.put(keySeven, ByteArrayStringDecoder.decode(new byte[]{}, 202));
            extraMetaData.put(keyEight, StringDecoder.decode(new byte[]{}, 231));
            extraMetaData.put(keyNine, ByteArrayStringDecoder.decode(new byte[]{}, 179));
            extraMetaData.put(keyTen, ByteArrayStringDecoder.decode(new byte[]{}, 59));
            extraMetaData.put(keyEleven, StringDecoder.decode(new byte[]{}, 56));
            extraMetaData.put(keyTwelve, ByteArrayStringDecoder.decode(new byte[]{}, 175));
            extraMetaData.put(keyThirteen, StringDecoder.decode(new byte[]{}, 58));
            extraMetaData.put(keyFourteen, StringDecoder.decode(new byte[]{}, 133));
            extraMetaData.put(keyFifteen, ByteArrayStringDecoder.decode(new byte[]{}, 38));
            extraMetaData.put(keySixteen, ByteArrayStringDecoder.decode(new byte[]{}, 229));
            // Each branch assigns idc, pluginName and pluginKey, so all three are definitely
            // assigned before the config code below reads them.
            pluginKey = ByteArrayStringDecoder.decode(new byte[]{}, 42);
        } else {
            idc = ByteArrayStringDecoder.decode(new byte[]{}, 76);
            pluginName = ByteArrayStringDecoder.decode(new byte[]{}, 214);
            extraMetaData.put(keyTwo, StringDecoder.decode(new byte[]{}, 164));
            extraMetaData.put(keyThree, StringDecoder.decode(new byte[]{}, 52));
            extraMetaData.put(keyFour, ByteArrayStringDecoder.decode(new byte[]{}, 200));
            extraMetaData.put(keyOne, StringDecoder.decode(new byte[]{}, 124));
            extraMetaData.put(keyFive, ByteArrayStringDecoder.decode(new byte[]{}, 9));
            extraMetaData.put(keySix, StringDecoder.decode(new byte[]{}, 244));
            extraMetaData.put(keySeven, StringDecoder.decode(new byte[]{}, 137));
            extraMetaData.put(keyEight, ByteArrayStringDecoder.decode(new byte[]{}, 216));
            extraMetaData.put(keyNine, ByteArrayStringDecoder.decode(new byte[]{}, 47));
            extraMetaData.put(keyTen, ByteArrayStringDecoder.decode(new byte[]{}, 213));
            extraMetaData.put(keyEleven, ByteArrayStringDecoder.decode(new byte[]{}, 108));
            extraMetaData.put(keyTwelve, StringDecoder.decode(new byte[]{}, 244));
            extraMetaData.put(keyThirteen, ByteArrayStringDecoder.decode(new byte[]{}, 124));
            extraMetaData.put(keyFourteen, ByteArrayStringDecoder.decode(new byte[]{}, 203));
            extraMetaData.put(keyFifteen, StringDecoder.decode(new byte[]{}, 173));
            extraMetaData.put(keySixteen, StringDecoder.decode(new byte[]{}, 221));
            // Matches the arm64 branch key for key. Only the values differ, so the config code
            // after the branch has no ABI-specific handling.
            pluginKey = ByteArrayStringDecoder.decode(new byte[]{}, 94);
        }

        PluginConfig pluginConfig = new PluginConfig();
        // Looks up a plugin that may already be known by a fixed name. The result is only logged
        // and, if it is a PluginLoader, used for its class loader.
        PluginLoader pluginLoader = PluginManager.findPlugin(context, StringDecoder.decode(new byte[]{}, 87));
        Logger2.d(StringDecoder.decode(new byte[]{}, 85), new StringBuilder(ByteArrayStringDecoder.decode(new byte[]{}, 97)).append(pluginLoader).toString());
        // instanceof yields false for null, so a lookup that finds nothing leaves classLoader at
        // its PluginConfig default instead of throwing.
        if (pluginLoader instanceof PluginLoader) {
            pluginConfig.classLoader = pluginLoader.getPluginClassLoader();
        }
        // The download address is not built here. The ABI-specific idc label is resolved through
        // the IdcManager singleton.
        pluginConfig.downloadUrl = IdcManager.getInstance().resolve(idc);
        pluginConfig.enable = true;
        pluginConfig.pluginName = pluginName;
        // The version string is the same for both ABIs, unlike the name, key and metadata values.
        pluginConfig.version = ByteArrayStringDecoder.decode(new byte[]{}, 219);
        pluginConfig.extraMetaData = extraMetaData;
        pluginConfig.pluginKey = pluginKey;
        // Both enable and featureEnabled are set to true, so neither switch is left at its default
        // for this plugin.
        pluginConfig.featureEnabled = true;
        // The anonymous PluginLoadListener captures the listener parameter. Each outcome goes
        // through a private helper, so the caller sees exactly one of onLoaded or onFailed for
        // each outcome PluginManager reports.
        PluginManager.load(context, pluginConfig, new PluginLoadListener() {
            @Override
            public void onSuccess(PluginTask pluginTask, Plugin2 plugin) {
                // The task and plugin objects are not passed on, so the caller learns only that
                // loading succeeded.
                notifyLoaded();
            }

            @Override
            public void onFail(PluginTask pluginTask, PluginError pluginError) {
                // The task is dropped here as well, and only the error reaches the caller.
                notifyFailed(pluginError);
            }

            private void notifyFailed(PluginError pluginError) {
                // Passes the numeric code together with the error object, so the caller can branch
                // on the code or inspect the full error.
                listener.onFailed(pluginError.getCode(), pluginError);
            }

            private void notifyLoaded() {
                // onLoaded takes no arguments, so nothing about the loaded plugin reaches the
                // caller.
                listener.onLoaded();
            }
        });
    }


}
