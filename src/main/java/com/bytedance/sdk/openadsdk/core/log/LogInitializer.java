/*
 * Gates all SDK logging behind a one-time setup of the logger behind Logger2. setup either runs
 * the first-time initialization or, once initialized, applies a new level and schedules a flush.
 * It instead releases the logger when the settings are null or disabled. First-time initialization
 * needs all of these: settings present and enabled, no LogAdapter writer yet, and the main
 * process. It builds a JSON config from the settings and the log and cache directories and hands
 * it to Logger2. On success it installs a printer and sets the initialized flag. Every log method
 * checks that flag, so calls made before setup succeeds are dropped.
 */
package com.bytedance.sdk.openadsdk.core.log;

import android.content.Context;

import com.strings.encoded.text.StringDecoder;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.NamedRunnable;
import com.bytedance.sdk.component.utils.HandlerHolder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.component.utils.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.ConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.tools.LogAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import vendor.strings.text.codec.impl.EncodedStrings;

public class LogInitializer {

    /**
     * Set only after Logger2 accepts the config; volatile so log calls on other threads see it
     * without locking.
     */
    private static volatile boolean initialized;

    /**
     * Dropped silently until initialized, otherwise forwarded unchanged to Logger2; the other log
     * methods here follow the same pattern.
     */
    public static void logInfo(String tag, String message) {
        if (initialized) {
            Logger2.logInfo(tag, message);
        }
    }

    public static void logDebug(String tag, String message) {
        if (initialized) {
            Logger2.logDebug(tag, message);
        }
    }

    private static void scheduleFlush() {
        // Hands the flush to AdLogConfig.execute as a named task instead of flushing inline.
        AdLogConfig.execute(new NamedRunnable(StringDecoder.decode(new byte[]{}, 44)) {
            @Override
            public void run() {
                Logger2.flush();
            }
        });
    }

    /**
     * Does not check initialized; Logger2.flush itself does nothing when no logger is available.
     */
    public static void flushLogs() {
        scheduleFlush();
    }

    public static void logWarning(String tag, String message) {
        if (initialized) {
            Logger2.logWarning(tag, message);
        }
    }

    public static void logWarningThrowable(String tag, String message, Throwable throwable) {
        if (initialized) {
            Logger2.logWarningThrowable(tag, message, throwable);
        }
    }

    private static void initLogger(Context context, LogSettings settings) {
        if (settings != null) {
            // Each nested check turns the call into a no-op: null settings, an existing writer, a
            // non-main process or disabled settings.
            if (LogAdapter.writer == null) {
                if (ProcessUtils.isMainProcess(SdkContext.getContext())) {
                    if (settings.isEnabled()) {
                        String logPath = PluginApi.getLogDirectory(context).getPath();
                        String cachePath = PluginApi.getCacheDirectory(context).toString();

                        try {
                            JSONObject config = new JSONObject();
                            config.putOpt(EncodedStrings.decode(new byte[]{}, 41), logPath + StringDecoder.decode(new byte[]{}, 255));
                            config.putOpt(StringDecoder.decode(new byte[]{}, 126), cachePath + StringDecoder.decode(new byte[]{}, 3));
                            config.putOpt(StringDecoder.decode(new byte[]{}, 10), Boolean.TRUE);
                            config.putOpt(StringDecoder.decode(new byte[]{}, 108), Boolean.TRUE);
                            config.putOpt(StringDecoder.decode(new byte[]{}, 200), settings.getLevel());
                            config.putOpt(EncodedStrings.decode(new byte[]{}, 46), settings.getSizeLimit());
                            // The file count is scaled by 1024 * 1024 in int arithmetic, e.g. 3
                            // becomes 3145728; counts from 2048 up exceed the int range.
                            config.putOpt(EncodedStrings.decode(new byte[]{}, 212), settings.getFileCount() * 1024 * 1024);
                            // A fixed 2097152, which is 2 * 1024 * 1024.
                            config.putOpt(EncodedStrings.decode(new byte[]{}, 228), 2097152);
                            config.putOpt(EncodedStrings.decode(new byte[]{}, 185), Boolean.TRUE);
                            // Logger2.sendConfig returns true whenever a logger exists, so the
                            // else branch runs only when none is available.
                            if (Logger2.sendConfig(context, config)) {
                                AlogLogPrinter printer = new AlogLogPrinter();
                                LogUtils.setPrinter(printer);
                                Logger2.putAttribute(context, EncodedStrings.decode(new byte[]{}, 152), ConfigManager.getInstance().getIdentifier());
                                Logger2.logMessage(StringDecoder.decode(new byte[]{}, 40));
                                // The flag is set after the printer and the identifier attribute
                                // are installed, and before the logger is opened.
                                initialized = true;
                                Logger2.open();
                            } else {
                                LogUtils.error(StringDecoder.decode(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 195));
                            }
                        } catch (JSONException e) {
                            LogUtils.error(StringDecoder.decode(new byte[]{}, 168), EncodedStrings.decode(new byte[]{}, 219) + e.getMessage());
                        }

                    }
                }
            }
        }
    }

    public static void logError(String tag, String message) {
        if (initialized) {
            Logger2.logError(tag, message);
        }
    }

    public static void logErrorThrowable(String tag, String message, Throwable throwable) {
        if (initialized) {
            Logger2.logErrorThrowable(tag, message, throwable);
        }
    }

    public static void logErrorWithThrowable(String tag, Throwable throwable) {
        if (initialized) {
            Logger2.logErrorWithThrowable(tag, throwable);
        }
    }

    /**
     * Once initialization has succeeded, later calls never initialize again; they only adjust or
     * release the running logger.
     */
    public static void setup(LogSettings settings) {
        if (!initialized) {
            initLogger(SdkContext.getContext(), settings);
        } else {
            // Re-applies the level and posts a flush to the shared handler 5000 ms later.
            if (settings != null && settings.isEnabled()) {
                Logger2.setLevel(settings.getLevel());
                HandlerHolder.getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogInitializer.flushLogs();
                    }
                }, 5000L);
            } else {
                // Null or disabled settings release the logger, but initialized stays true, so
                // later log calls are still forwarded to Logger2.
                Logger2.release();
            }

        }
    }
}
