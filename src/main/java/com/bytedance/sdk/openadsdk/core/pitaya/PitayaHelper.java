/*
 * Gates plugin start-up behind a chain of switches and reads simple on/off flags from the settings
 * store and the plugin config JSON. initPlugin first checks the SDK plugin switch, then asks the
 * configuration function for two Boolean flags, and only then hands a PluginFunction to the
 * registered PitayaService. That PluginFunction turns the service's calls into the caller's
 * SparseArray callback. Every early return skips the callback, so the caller hears nothing when a
 * switch is off.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import app.util.message.MessageHelper;

import android.util.SparseArray;

import com.codec.text.impl.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfigManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.plugin.PluginFunction;
import com.bytedance.sdk.openadsdk.bridge.CallParams;

import java.util.function.Function;

import org.json.JSONObject;

/**
 * 锦囊辅助类
 */
public class PitayaHelper {

    /**
     * True only when the stored flag equals exactly 1; any other value, such as 0 or 2, counts as
     * off.
     */
    public static boolean isAdEnabled() {
        return SettingsStore.getInstance().getFlag() == 1;
    }
    public static boolean isConfigFlagOne() {
        JSONObject config = SdkContext.get().getPluginConfig();
        if (config == null) {
            return false;
        }
        // A missing config yields false, and a missing key falls back to 0 through optInt, which
        // also reads as off.
        return config.optInt(StringDecoder.decode(new byte[]{}, 185), 0) == 1;
    }

    public static boolean isOtherFlagEnabled() {
        JSONObject config = SdkContext.get().getPluginConfig();
        if (config == null) {
            return false;
        }
        // Same rule as isConfigFlagOne, applied to a different config key.
        return config.optInt(StringDecoder.decode(new byte[]{}, 16), 0) == 1;
    }

    public static void initPlugin(Function<SparseArray<Object>, Object> callback) {
        Function<SparseArray<Object>, Object> functionApply = AdSdkManager.get().getConfigFunction();
        if (!SdkContext.get().isPluginEnabled()) {
            // 开关未打开，不初始化插件
            return;
        }
        // Queries the configuration function with request code 6 and an encoded key; a null or
        // false reply stops initialization here.
        Object embeddedFlag = functionApply.apply(MessageHelper.buildWithClass(6, Boolean.class).put(0, StringDecoder.decode(new byte[]{}, 23)).build());
        if (embeddedFlag == null || !((Boolean) embeddedFlag).booleanValue()) {
            return;
        }
        Object fieldFlag = functionApply.apply(MessageHelper.buildWithClass(7, Boolean.class).put(0, StringDecoder.decode(new byte[]{}, 162)).build());
        // Stops only when both checks are off. Example: fieldFlag null but SdkConfigManager
        // reporting enabled still continues to the service.
        if ((fieldFlag == null || !((Boolean) fieldFlag).booleanValue()) && !SdkConfigManager.get().isEnabled(functionApply, false)) {
            return;
        }
        // If no PitayaService implementation is found, nothing is initialized and callback never
        // runs.
        PitayaService pitayaInstance = AutoService.get(PitayaService.class);
        if (pitayaInstance != null) {
            pitayaInstance.initPitaya(SdkContext.getContext(), new PluginFunction() {
                @Override
                public <T> T applyFunction(int code, PluginValueSet valueSet, Class<T> cls) {
                    if (callback != null) {
                        // Unwraps the payload the service stored under key -99999979 and re-wraps
                        // it under the same key with the service's code, so the caller sees both.
                        SparseArray<Object> params = (SparseArray<Object>) valueSet.objectValue(-99999979, SparseArray.class);
                        params = CallParams.create().code(code).type(Void.class).put(-99999979, params).build();
                        callback.apply(params);
                    }
                    // The return value is always null; results reach the caller only through
                    // callback.
                    return null;
                }
            });
        }
    }
}
