/*
 * Builds a download-and-load request for a native plugin and hands it to SolderManager, turning
 * its callbacks into SoLoadListener calls and download reports. load picks one of two plugin
 * variants through useTkLite and one of two CPU builds through AbiUtil.isArm64, and these two
 * choices decide the URL, plugin name, package name, version and params. The static
 * downloadStartTime links the callbacks: the pre-update handler stamps it and the post-update
 * handler subtracts it to report a duration. A static flag lets only the first load call proceed,
 * and useTkLite fixes its answer at first use, so both choices stay stable while this class stays
 * loaded.
 */
package com.kwad.components.offline.tkloader;

import obfuscation.runtime.strings.decoder.ByteArrayStringDecoder;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obfuscation.runtime.strings.StringDecoder;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.plugin.PluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.PluginListener2;
import com.kwad.library.solder.lib.plugin.Plugin2;
import com.kwad.library.solder.lib.plugin.PluginTask;
import com.kwad.sdk.core.config.ConfigCenter;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.StringFormatUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TkPluginLoader {

    /**
     * Set to true by the first load call and cleared nowhere in this class, so a load that fails
     * or is canceled is not started again by later calls.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Map keys for the plugin params, computed once when the class initialises; the Full and Lite
     * pairs are used only for their own variant, while the three Common keys are added in both
     * variants.
     */
    private static final String keyFullFirst = StringFormatUtils.format(StringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 125));
    private static final String keyLiteFirst = StringFormatUtils.format(ByteArrayStringDecoder.decode(new byte[]{}, 27), StringDecoder.decode(new byte[]{}, 193));
    private static final String keyFullSecond = StringFormatUtils.format(ByteArrayStringDecoder.decode(new byte[]{}, 16), ByteArrayStringDecoder.decode(new byte[]{}, 176));
    private static final String keyLiteSecond = StringFormatUtils.format(ByteArrayStringDecoder.decode(new byte[]{}, 138), ByteArrayStringDecoder.decode(new byte[]{}, 204));
    private static final String keyCommonFirst = StringFormatUtils.format(ByteArrayStringDecoder.decode(new byte[]{}, 245), StringDecoder.decode(new byte[]{}, 234));
    private static final String keyCommonSecond = StringFormatUtils.format(StringDecoder.decode(new byte[]{}, 182), ByteArrayStringDecoder.decode(new byte[]{}, 25));
    private static final String keyCommonThird = StringFormatUtils.format(StringDecoder.decode(new byte[]{}, 2), StringDecoder.decode(new byte[]{}, 84));

    /**
     * Lazily filled cache for useTkLite; null means the config has not been read yet.
     */
    private static Boolean useTkLiteCache = null;
    /**
     * Set by the pre-update callback and read by the post-update callback to compute the download
     * duration; it stays 0 until the first pre-update, so a post-update without one would report
     * the whole elapsed realtime as the duration.
     */
    private static long downloadStartTime;

    public static long getDownloadStartTime() {
        return downloadStartTime;
    }

    /**
     * Returns the value it stored, so callers can use it inline.
     */
    public static long setDownloadStartTime(long downloadStartTime) {
        TkPluginLoader.downloadStartTime = downloadStartTime;
        return downloadStartTime;
    }

    /**
     * Only starts an asynchronous load; the listener hears onPreUpdate, onLoaded or onFailed later
     * from the callbacks below, not from this method's return.
     */
    public static void load(Context context, @NonNull final SoLoadListener listener) {
        // Only the first call starts loading the plugin.
        if (loading.get()) {
            return;
        }
        loading.set(true);
        String url;
        String pluginName;
        String pkgName;
        HashMap<String, String> pluginParams = new HashMap<>();
        // Read once here so every branch below uses the same variant.
        boolean useTkLite = useTkLite();
        // The CPU check picks the arm64 or 32-bit arm set of URL, name, package and params; both
        // branches fill the same locals.
        if (AbiUtil.isArm64(context)) {
            url = SdkConfig.getArm64SoUrl();
            // A configured URL wins; the built-in URL for the chosen variant is used only when the
            // config value is null or empty.
            if (TextUtils.isEmpty(url)) {
                url = useTkLite ? StringDecoder.decode(new byte[]{}, 235) : StringDecoder.decode(new byte[]{}, 128);
            }
            // On arm64 the plugin name is decoded from a 13-byte array whose content depends on
            // the variant.
            byte[] encoded = new byte[13];
            if (useTkLite) {
                encoded[0] = -29;
                encoded[1] = -116;
                encoded[2] = -6;
                encoded[3] = -100;
                encoded[4] = -71;
                encoded[5] = -15;
                encoded[6] = -37;
                encoded[7] = 17;
                encoded[8] = 28;
                encoded[9] = 28;
                encoded[10] = 71;
                encoded[11] = -86;
                encoded[12] = -121;
                pluginName = StringDecoder.decode(encoded, 210);
            } else {
                encoded[0] = 56;
                encoded[1] = 53;
                encoded[2] = 122;
                encoded[3] = 113;
                encoded[4] = 106;
                encoded[5] = 75;
                encoded[6] = 110;
                encoded[7] = 104;
                encoded[8] = 121;
                encoded[9] = 119;
                encoded[10] = 69;
                encoded[11] = 61;
                encoded[12] = 10;
                pluginName = ByteArrayStringDecoder.decode(encoded, 252);
            }
            pkgName = useTkLite ? ByteArrayStringDecoder.decode(new byte[]{}, 0) : StringDecoder.decode(new byte[]{}, 31);
            if (useTkLite) {
                pluginParams.put(keyLiteFirst, ByteArrayStringDecoder.decode(new byte[]{}, 112));
                pluginParams.put(keyLiteSecond, ByteArrayStringDecoder.decode(new byte[]{}, 38));
            } else {
                pluginParams.put(keyFullFirst, StringDecoder.decode(new byte[]{}, 168));
                pluginParams.put(keyFullSecond, StringDecoder.decode(new byte[]{}, 231));
            }
            // These three params are added whatever the variant, after the two variant-specific
            // ones.
            pluginParams.put(keyCommonFirst, ByteArrayStringDecoder.decode(new byte[]{}, 62));
            pluginParams.put(keyCommonSecond, StringDecoder.decode(new byte[]{}, 176));
            pluginParams.put(keyCommonThird, ByteArrayStringDecoder.decode(new byte[]{}, 4));
        } else {
            // Same rule as the arm64 branch: the built-in URL is used only when the configured one
            // is null or empty.
            url = SdkConfig.getArmSoUrl();
            if (TextUtils.isEmpty(url)) {
                url = useTkLite ? ByteArrayStringDecoder.decode(new byte[]{}, 196) : StringDecoder.decode(new byte[]{}, 63);
            }
            pluginName = useTkLite ? ByteArrayStringDecoder.decode(new byte[]{}, 84) : StringDecoder.decode(new byte[]{}, 51);
            pkgName = useTkLite ? ByteArrayStringDecoder.decode(new byte[]{}, 78) : StringDecoder.decode(new byte[]{}, 170);
            if (useTkLite) {
                pluginParams.put(keyLiteFirst, StringDecoder.decode(new byte[]{}, 9));
                pluginParams.put(keyLiteSecond, StringDecoder.decode(new byte[]{}, 26));
            } else {
                pluginParams.put(keyFullFirst, ByteArrayStringDecoder.decode(new byte[]{}, 86));
                pluginParams.put(keyFullSecond, ByteArrayStringDecoder.decode(new byte[]{}, 132));
            }
            pluginParams.put(keyCommonFirst, ByteArrayStringDecoder.decode(new byte[]{}, 67));
            pluginParams.put(keyCommonSecond, StringDecoder.decode(new byte[]{}, 99));
            pluginParams.put(keyCommonThird, StringDecoder.decode(new byte[]{}, 201));
        }
        // Collects the choices above into one request; the version string also follows the
        // variant.
        PluginConfig pluginConfig = new PluginConfig();
        // The request uses the URL returned by IdcManager.resolveUrl, not the raw configured or
        // built-in URL.
        pluginConfig.downloadUrl = IdcManager.getInstance().resolveUrl(url);
        pluginConfig.enable = true;
        pluginConfig.pluginName = pluginName;
        pluginConfig.version = useTkLite ? ByteArrayStringDecoder.decode(new byte[]{}, 70) : ByteArrayStringDecoder.decode(new byte[]{}, 41);
        pluginConfig.builtIn = false;
        pluginConfig.packageName = pkgName;
        pluginConfig.params = pluginParams;
        // The loader is looked up by a fixed name and logged before its class loader is borrowed
        // for the request.
        PluginLoader pluginLoader = com.kwad.library.solder.core.SolderManager.getPluginLoader(context, StringDecoder.decode(new byte[]{}, 194));
        Logger.d(ByteArrayStringDecoder.decode(new byte[]{}, 44), ByteArrayStringDecoder.decode(new byte[]{}, 211) + pluginLoader);
        // The instanceof test also fails for null, so a missing loader leaves classLoader unset
        // instead of throwing.
        if (pluginLoader instanceof PluginLoader) {
            PluginLoader solderPluginLoader = pluginLoader;
            pluginConfig.classLoader = solderPluginLoader.getPluginClassLoader();
        }

        // The adapter forwards each callback to a private handler below; listener calls and
        // reports happen there.
        com.kwad.library.solder.core.SolderManager.loadPlugin(context, pluginConfig, new PluginListener2.Adapter() {
            @Override
            public final void onLoaded(PluginTask task, Plugin2 plugin) {
                handleLoaded();
            }

            @Override
            public final void onPostUpdate(PluginTask task) {
                handlePostUpdate(task);
            }

            @Override
            public final void onPreUpdate(PluginTask task) {
                handlePreUpdate(task);
            }

            @Override
            public final void onCanceled(PluginTask task) {
                handleCanceled(task);
            }

            @Override
            public final void onFailed(PluginTask task, PluginError error) {
                handleFailed(task, error);
            }

            // The listener is told of every failure first; the failure report is sent only when
            // the task state is 1, carrying the error code as the reason and download state 2.
            private void handleFailed(PluginTask task, PluginError error) {
                listener.onFailed(error.getCode(), error);
                if (task.getState() == 1) {
                    TkLoggerReporter.get().reportTKSODownload(
                            StringDecoder.decode(new byte[]{}, 1),
                            new TKDownloadMsg()
                                    .setRetryCount(task.getRetryCount())
                                    .setErrorReason(String.valueOf(error.getCode()))
                                    .setDownloadState(2)
                                    .toJson()
                    );
                }
            }

            // Order matters: the start time is stamped before the report so the matching
            // post-update can measure from it; the report carries download state 0, the retry
            // count and the downloader's thread pool core size.
            private void handlePreUpdate(PluginTask task) {
                super.onPreUpdate(task);
                listener.onPreUpdate();
                setDownloadStartTime(SystemClock.elapsedRealtime());
                TkLoggerReporter.get().reportTKSODownload(
                        ByteArrayStringDecoder.decode(new byte[]{}, 122),
                        new TKDownloadMsg()
                                .setDownloadState(0)
                                .setRetryCount(task.getRetryCount())
                                .setThreadPoolCoreSize(task.getDownloader().getConfig().getThreadPoolCoreSize())
                                .toJson()
                );
            }

            // Only a task in state 4 is reported, with download state 1 and a duration taken from
            // elapsedRealtime, which ignores wall-clock changes; e.g. a start of 10,000 ms and an
            // end of 12,500 ms report 2,500 ms.
            private void handlePostUpdate(PluginTask task) {
                super.onPostUpdate(task);
                if (task.getState() == 4) {
                    TkLoggerReporter.get().reportTKSODownload(
                            StringDecoder.decode(new byte[]{}, 19),
                            new TKDownloadMsg().setRetryCount(task.getRetryCount())
                                    .setDownloadTime(SystemClock.elapsedRealtime() - getDownloadStartTime())
                                    .setDownloadState(1)
                                    .setThreadPoolCoreSize(task.getDownloader().getConfig().getThreadPoolCoreSize())
                                    .toJson()
                    );
                }
            }

            // A cancel only reaches the adapter's default handling; the listener gets no call, so
            // a caller waiting on it hears nothing.
            private void handleCanceled(PluginTask task) {
                super.onCanceled(task);
            }

            // Success goes straight to the listener with no report.
            private void handleLoaded() {
                listener.onLoaded();
            }
        });
    }

    /**
     * Inverts the disableTkLite config flag, so the lite variant is used unless that flag is set;
     * the first answer is cached, so later config changes do not switch the variant.
     */
    public static boolean useTkLite() {
        if (useTkLiteCache == null) {
            useTkLiteCache = !SdkConfig.getBoolean(ConfigCenter.disableTkLite);
        }
        return useTkLiteCache;
    }

}
