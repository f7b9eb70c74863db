/*
 * Sets up the shared ThreadPoolConfig singleton: init writes baseline values once and installs a
 * name strategy, while applyRemoteSettings overlays values read from the JSON settings held by
 * AdSdkContext. Every remote read goes through optInt or optBoolean with a fallback, so a missing
 * key yields that fallback instead of an exception. If applyRemoteSettings ran before init, init
 * would overwrite the remote max pool size, running flag and dump flag. The volatile enabled flag
 * lets other threads see the value applyRemoteSettings writes.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import runtime.support.strings.codec.impl.StringDecoder;

import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.thread.ThreadPoolConfig;
import com.bytedance.sdk.component.b.pool.ExecutionStrategy;
import com.bytedance.sdk.openadsdk.core.AdSdkConstants;
import com.bytedance.sdk.openadsdk.core.AdSdkContext;
import com.stringcodec.secondary.impl.SecondaryStringDecoder;

import org.json.JSONObject;

public class AdConfigLoader {
    /**
     * Set by the first init call so later calls leave the config untouched.
     */
    private static boolean initialized = false;
    public static volatile boolean enabled = true;

    // Applies the remotely delivered thread pool settings; non-positive sizes keep the current values.
    public static void applyRemoteSettings() {
        JSONObject settings = AdSdkContext.getInstance().getThreadPoolSettings();
        if (settings == null) {
            return;
        }

        ThreadPoolConfig config = ThreadPoolConfig.INSTANCE;
        // A missing key yields 50, which passes the positive check, so the max pool size becomes
        // 50 even when the settings omit it.
        int value = settings.optInt(StringDecoder.decode(new byte[]{}, 10), 50);
        if (value > 0) {
            config.setMaxPoolSize(value);
        }

        // The fallback 0 fails the positive check, so a missing, zero or negative core size leaves
        // the current value in place.
        value = settings.optInt(StringDecoder.decode(new byte[]{}, 214), 0);
        if (value > 0) {
            config.setCorePoolSize(value);
        }

        value = settings.optInt(StringDecoder.decode(new byte[]{}, 240), 0);
        if (value > 0) {
            config.setKeepAliveMs((long)value);
        }

        // Unlike the sizes above, these flags are written every time, so a key absent from the
        // settings resets the flag to its fallback rather than keeping an earlier value.
        config.setPreferCached(settings.optBoolean(StringDecoder.decode(new byte[]{}, 198), false));
        config.setRunning(settings.optBoolean(StringDecoder.decode(new byte[]{}, 73), true));
        config.setDumpEnabled(settings.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 171), true));
        config.setMonitorEnabled(settings.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 222), true));
        enabled = settings.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 139), true);
        AdLogConfig.setEnabled(settings.optBoolean(StringDecoder.decode(new byte[]{}, 10), true));
        config.setDebugMode(settings.optBoolean(SecondaryStringDecoder.decode(new byte[]{}, 29), false));
        // These durations skip the positive check, so a zero or negative remote value is passed
        // straight to the setter.
        config.setCheckInterval((long)settings.optInt(StringDecoder.decode(new byte[]{}, 36), 50));
        config.setTaskTimeout((long)settings.optInt(StringDecoder.decode(new byte[]{}, 175), 2000));
        config.setIdleTimeout((long)settings.optInt(SecondaryStringDecoder.decode(new byte[]{}, 145), 6000));
    }

    public static void init() {
        if (!initialized) {
            initialized = true;
            ThreadPoolConfig config = ThreadPoolConfig.INSTANCE;
            config.setFlags(11);
            config.setMaxPoolSize(AdSdkConstants.getDefaultPoolSize());
            config.setRunning(true);
            config.setStrict(true);
            config.setDumpEnabled(true);
            // Ensures every name carries the common prefix; a missing name gets a default one.
            config.setStrategy(new ExecutionStrategy() {
                @Override
                public String transform(String name) {
                    if (name != null) {
                        return name.startsWith(SecondaryStringDecoder.decode(new byte[]{}, 85)) ? name : StringDecoder.decode(new byte[]{}, 167).concat(name);
                    } else {
                        return StringDecoder.decode(new byte[]{}, 22);
                    }
                }
            });
        }
    }
}
