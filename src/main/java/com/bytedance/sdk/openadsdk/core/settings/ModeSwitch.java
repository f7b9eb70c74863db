/*
 * Keeps a process-wide mode, 1 or 2, in an AtomicInteger backed by shared preferences, so the
 * choice survives restarts. The stored value is loaded once, when the class is first used. setMode
 * persists and updates the mode. A switch from 2 back to 1 also runs a held plugin initialization
 * if one is waiting.
 */
package com.bytedance.sdk.openadsdk.core.settings;

import app.strings.decode.bytes.impl.ByteArrayStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;

import com.strings.protect.decode.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.PitayaService;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.plugin.MethodDispatcher;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * 模式选择
 */
public class ModeSwitch {
    private final static AtomicInteger mode;

    static {
        SharedPreferences sp = PluginApi.getSharedPreferences(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[]{}, 10), Context.MODE_PRIVATE);
        // Defaults to 1 when no value has been stored yet.
        mode = new AtomicInteger(sp.getInt(ByteArrayStringDecoder.decode(new byte[]{}, 20), 1));
    }

    public static boolean isModeOne() {
        return mode.get() == 1;
    }

    public static void setMode(int moder) {
        // Any other value is ignored, and neither the stored nor the in-memory mode changes.
        if (moder != 1 && moder != 2) {
            return;
        }
        SharedPreferences sp = PluginApi.getSharedPreferences(SdkContext.getContext(), ByteArrayStringDecoder.decode(new byte[]{}, 93), Context.MODE_PRIVATE);
        // apply writes asynchronously, but the in-memory mode is updated right after, so isModeOne
        // reflects the new mode at once.
        sp.edit().putInt(StringDecoder.decode(new byte[]{}, 85), moder).apply();
        int oldModer = mode.get();
        mode.set(moder);
        // switching from mode 2 back to mode 1 runs the pending initialization once
        if (oldModer == 2 && moder == 1) {
            // On success both references are cleared, so the initialization runs only once. On
            // failure they are kept and the error is logged, so a later switch from 2 to 1 tries
            // again.
            if (pluginHolder != null && !pluginHolder.isInitialized()) {
                try {
                    MethodDispatcher methodDispatcher = new MethodDispatcher(pluginValues.objectValue(15, Function.class));
                    pluginHolder.initialize(SdkContext.getContext(), pluginValues, methodDispatcher);
                    pluginHolder = null;
                    pluginValues = null;
                } catch (Throwable ex) {
                    LogUtils.logError(ByteArrayStringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 241), ex);
                }
            }
        }
    }

    private static PitayaService pluginHolder;
    private static PluginValueSet pluginValues;
}
