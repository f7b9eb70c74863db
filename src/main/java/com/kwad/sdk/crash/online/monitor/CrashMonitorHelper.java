/*
 * Sets up block monitoring from a JSON config string on a background task. initWithConfig queues a
 * task that parses the string, logs the result and passes its monitorSettings to
 * BlockMonitor.init. The task then sets the shared hasInit flag so later tasks return early.
 */
package com.kwad.sdk.crash.online.monitor;

import guard.runtime.strings.text.codec.StringDecoder;
import app.util.message.MessageHelper;

import android.text.TextUtils;

import com.protector.strings.codec.TextDecoder;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.online.monitor.model.CrashConfig;
import com.kwad.sdk.crash.online.monitor.model.MonitorSettings;
import com.kwad.sdk.crash.online.monitor.block.BlockMonitor;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import org.json.JSONObject;

public final class CrashMonitorHelper {

    /**
     * Read and written only inside executor tasks; volatile makes a write from one thread visible
     * to tasks on other threads.
     */
    private static volatile boolean hasInit = false;

    /**
     * Only blockThreshold is set, to 5; flags stays 0, so isMonitorDisabled on this default
     * returns true.
     */
    private static CrashConfig defaultConfig() {
        CrashConfig crashConfig = new CrashConfig();
        MonitorSettings monitorSettings = new MonitorSettings();
        monitorSettings.blockThreshold = 5;
        crashConfig.monitorSettings = monitorSettings;
        return crashConfig;
    }

    public static void initWithConfig(final String config) {
        TaskExecutor.execute(new Task() {
            @Override
            public final void doTask() {
                if (CrashMonitorHelper.hasInit) {
                    return;
                }
                String decode = TextDecoder.decode(new byte[]{}, 15);
                MessageHelper.logAppendedMessage(new StringBuilder(StringDecoder.decode(new byte[]{}, 167)), config, decode);
                CrashConfig parseConfig = CrashMonitorHelper.parseConfig(config);
                Logger2.d(StringDecoder.decode(new byte[]{}, 177), parseConfig.toJson().toString());
                BlockMonitor.init(parseConfig.monitorSettings);
                // Set only after BlockMonitor.init returns, so an exception from init leaves the
                // flag false and a later call tries again.
                CrashMonitorHelper.hasInit = true;
            }
        });
    }

    /**
     * Never returns null: empty or null input, and any exception from JSONObject or parseJson,
     * both yield defaultConfig.
     */
    public static CrashConfig parseConfig(String str) {
        if (TextUtils.isEmpty(str)) {
            return defaultConfig();
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            CrashConfig crashConfig = new CrashConfig();
            crashConfig.parseJson(jSONObject);
            return crashConfig;
        } catch (Exception e) {
            Logger2.w(TextDecoder.decode(new byte[]{}, 92), e);
            return defaultConfig();
        }
    }
}
