/*
 * Handles uncaught exceptions and guards against repeated SDK crashes. Every crash goes to
 * CrashMonitor. Crashes whose stack trace contains the SDK package name are also counted in a
 * properties file in a crash directory. A crash within five minutes of the stored time raises the
 * count, and a later one restarts it at 1 with a new time. At three, the file is deleted and
 * clearModules drops splash, ad, template, web and settings caches. The directory comes from
 * initCacheDir at construction, and recordCrash retries it if it is still unset.
 */
package com.bytedance.sdk.openadsdk.core.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import app.util.text.codec.impl.TextDecoder;
import com.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsManager;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.AdCacheManager;
import com.bytedance.sdk.openadsdk.core.component.splash.preload.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.monitor.CrashMonitor;
import com.bytedance.sdk.openadsdk.core.settings.InitReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.cache.WebResourceCache;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.media.MediaHelper;
import com.bytedance.sdk.component.adexpress.cache.TemplateCache2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;
import java.util.function.Function;

public class CrashReporter {

    private String cacheDir;
    private CrashReporter() {
        initCacheDir();
    }

    /**
     * Returns a new instance on every call, so each caller resolves the cache directory again.
     */
    public static CrashReporter getInstance() {
        return new CrashReporter();
    }

    public void onUncaughtException(Thread thread, Throwable throwable) {
        boolean isSdkCrash = false;
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            String stackTrace = writer.toString();
            // A crash counts as the SDK's only when the printed trace contains the package name of
            // TTAdConstant. If printing fails, the crash is not counted.
            isSdkCrash = stackTrace != null && stackTrace.contains(TTAdConstant.class.getPackage().getName());
            CrashMonitor.getInstance().onCrash(thread, throwable);
        } catch (Throwable ignored) {
        }
        if (isSdkCrash) {
            // Called outside the try, so a failure in CrashMonitor does not stop the crash being
            // counted.
            recordCrash(thread, throwable);
        }
    }

    /**
     * Each step has its own try, so a failure in one cache does not stop the rest from being
     * cleared.
     */
    private void clearModules() {
        try {
            SplashAdLoader loader = SplashAdLoader.create();
            loader.release();
        }catch (Throwable ignored){
        }

        try {
            AdCacheManager.getInstance().clearCache();
        }catch (Throwable ignored){
        }

        try {
            InitReporter.flushAll();
        }catch (Throwable ignored){
        }

        try {
            TemplateCache2.clearCache();
            WebResourceCache.getInstance().deleteCache();
        }catch (Throwable ignored){
        }

        try {
            Function<SparseArray<Object>, Object> callback = AdSdkManager.getInstance().getCallback();
            if (callback != null) {
                // Asks the registered callback to run action code 7 with no return value.
                SparseArray<Object> params = CallParams.builder()
                        .setCode(7)
                        .setReturnType(Void.class)
                        .build();
                callback.apply(params);
            }
        } catch (Throwable ignored) {
        }

        try {
            SettingsManager.getInstance().clearCache();
            ConfigStore.getInstance().clearAll();
            SettingsStore.getInstance().clear();
        } catch (Throwable ignored) {
        }
    }
    /**
     * Leaves cacheDir unset when there is no context, which makes recordCrash try again later. A
     * plugin directory is used only for one decoded media type. In all other cases, or when that
     * directory is null, a subdirectory of the plugin data directory is used. The result of mkdirs
     * is ignored.
     */
    private void initCacheDir() {
        Context context = AdSdkContext.getContext();
        if (context == null) {
            return;
        }

        try {
            String type = MediaHelper.getType();
            if (StringDecoder.decode(new byte[]{}, 209).equals(type)) {
                File dir = PluginApi.getDir(context, StringDecoder.decode(new byte[]{}, 122));
                if (dir != null) {
                    dir.mkdirs();
                    cacheDir = dir.getPath();
                }
            }
            if (TextUtils.isEmpty(cacheDir)) {
                File dataDir = PluginApi.getDir(context);
                File crashDir = new File(dataDir, TextDecoder.decode(new byte[]{}, 159));
                crashDir.mkdirs();
                cacheDir = crashDir.getPath();
            }
        } catch (Throwable ignored) {
        }
    }

    private void recordCrash(Thread thread, Throwable throwable) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            if (TextUtils.isEmpty(cacheDir)) {
                initCacheDir();
            }
            if (TextUtils.isEmpty(cacheDir)) {
                return;
            }

            File file = new File(cacheDir, StringDecoder.decode(new byte[]{}, 169));
            // On the first recorded crash the file is created with initial properties and the
            // method returns without counting. The finally block still closes the stream.
            if (!file.exists() || !file.isFile() || !file.canRead()) {
                Properties prop = new Properties();
                prop.setProperty(TextDecoder.decode(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 74));
                prop.setProperty(StringDecoder.decode(new byte[]{}, 184), String.valueOf(System.currentTimeMillis()));
                fos = new FileOutputStream(file);
                prop.store(fos, TextDecoder.decode(new byte[]{}, 215));
                LogUtils.d(TextDecoder.decode(new byte[]{}, 55), TextDecoder.decode(new byte[]{}, 11));
                return;
            }
            fis = new FileInputStream(file);
            Properties prop = new Properties();
            prop.load(fis);
            String countStr = prop.getProperty(TextDecoder.decode(new byte[]{}, 112), TextDecoder.decode(new byte[]{}, 31));
            String timeStr = prop.getProperty(StringDecoder.decode(new byte[]{}, 58), StringDecoder.decode(new byte[]{}, 192));
            // A non-numeric stored value throws here, which is logged below, and the file is left
            // unchanged.
            int count = Integer.valueOf(countStr);
            long lastTime = Long.valueOf(timeStr);
            long curTime = System.currentTimeMillis();
            boolean resetTime = false;
            // Crashes within five minutes of the stored time are counted; three of them clear the caches
            if ((curTime - lastTime) < 300000L) {
                count += 1;
            } else {
                count = 1;
                resetTime = true;
            }
            boolean clear = count >= 3;
            if (clear) {
                count = 0;
            }
            LogUtils.d(StringDecoder.decode(new byte[]{}, 7),
                    new StringBuilder(TextDecoder.decode(new byte[]{}, 12)).append(count).append(TextDecoder.decode(new byte[]{}, 156)).append(clear).append(TextDecoder.decode(new byte[]{}, 174)).append(resetTime).toString());

            if (clear) {
                try {
                    // Deleting the file means the next SDK crash starts again from the create
                    // branch.
                    file.delete();
                } catch (Throwable ignored) {
                }
            } else {
                prop.setProperty(StringDecoder.decode(new byte[]{}, 225), String.valueOf(count));
                if (resetTime) {
                    prop.setProperty(StringDecoder.decode(new byte[]{}, 174), String.valueOf(System.currentTimeMillis()));
                }
                fos = new FileOutputStream(file);
                prop.store(fos, TextDecoder.decode(new byte[]{}, 133));
            }

            if (clear) {
                // Runs after the file is handled, so a failure while clearing cannot keep the
                // count at its limit.
                clearModules();
            }
        } catch (Throwable th) {
            LogUtils.e(TextDecoder.decode(new byte[]{}, 132), StringDecoder.decode(new byte[]{}, 114), th);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable ignored) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
