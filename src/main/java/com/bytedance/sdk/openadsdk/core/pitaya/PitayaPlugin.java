/*
 * Implements the pitaya service on top of a host function registered under id 10003. initPitaya
 * sends one start-up request (code 1001) carrying a header, the context, an executor and two
 * callbacks, and the host's later reply sets the ready flag. After a successful reply the plugin
 * registers itself with the lifecycle monitor, so foreground and background changes are forwarded
 * as code 1008. dispatchEvent and invokeMethod forward events and method calls as codes 1003 and
 * 1004, while valueFunction answers the host's save and load requests through EncryptHelper. The
 * initialized and ready flags are shared across these paths: the first limits start-up to one
 * attempt, the second gates lifecycle forwarding.
 */
package com.bytedance.sdk.openadsdk.core.pitaya;

import bridge.runtime.text.codec.impl.TextDecoder;
import bridge.value.api.impl.builder.common.PluginValueSetBuilder;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;

import com.codec.text.impl.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.net.listener.Request2;
import com.bytedance.sdk.component.thread.AdLogConfig;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.ats.ATS;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.adstyle.AdStyleUtils;
import com.bytedance.sdk.openadsdk.core.stats.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.stats.RequestDispatcher;
import com.bytedance.sdk.openadsdk.core.util.ActivityLifecycleMonitor;
import com.bytedance.sdk.openadsdk.bridge.CallParams;
import com.bytedance.sdk.openadsdk.params.EventParams;
import com.bytedance.sdk.openadsdk.params.PluginEventParser;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

@ATS(single = true, value = "pitaya")
public class PitayaPlugin implements ActivityLifecycleMonitor.ForegroundListener,
        PitayaService {

    /**
     * Set by the first initPitaya that gets past the early checks and never cleared, so a start-up
     * request is sent at most once per instance, even when that attempt fails.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Holds the success value of the host's start-up reply; isReady and getFunction read it.
     */
    private AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Built by initCallback and handed to the host under key 38, so the host can call back into
     * this plugin for data requests.
     */
    private Function<SparseArray<Object>, Object> valueFunction;

    private void initCallback() {
        // Creates the handler only once; repeat calls keep the first instance.
        if (valueFunction == null) {
            valueFunction = new PluginCallback() {
                @Override
                public <T> T applyFunction(int code, PluginValueSet valueSet, Class<T> cls) {
                    // The host's request payload arrives under key -99999979 and is wrapped in a
                    // parser that exposes it as a value set.
                    SparseArray<Object> params = (SparseArray<Object>) valueSet.objectValue(-99999979, SparseArray.class);
                    PluginEventParser eventParser = new PluginEventParser(params);
                    try {
                        switch (code) {
                            case 1: {
                                // Code 1 stores data: three strings are read from the request JSON
                                // under key 10 and passed to EncryptHelper.save, and the reply is
                                // a JSON object holding true under an encoded key, placed under
                                // key 37.
                                JSONObject jsonParam = eventParser.getValueSet().objectValue(10, JSONObject.class);
                                String datacacheKey = jsonParam.optString(StringDecoder.decode(new byte[]{}, 31));
                                String mcrypto = jsonParam.optString(StringDecoder.decode(new byte[]{}, 31));
                                String cryptoData = jsonParam.optString(StringDecoder.decode(new byte[]{}, 207));
                                EncryptHelper.get().save(datacacheKey, mcrypto, cryptoData);
                                JSONObject responseObj = new JSONObject();
                                responseObj.put(StringDecoder.decode(new byte[]{}, 25), true);
                                params = CallParams.create().put(37, responseObj).build();
                                return (T) params;
                            }
                            case 2: {
                                // Code 2 loads data: the loaded value is returned keyed by the
                                // field name the host sent. Example: a request naming field f gets
                                // back an object with f mapped to the loaded value; a null load
                                // leaves the object empty, because JSONObject.put with a null
                                // value removes the key.
                                JSONObject jsonParam = eventParser.getValueSet().objectValue(10, JSONObject.class);
                                String datacacheKey = jsonParam.optString(TextDecoder.decode(new byte[]{}, 221));
                                String mcrypto = jsonParam.optString(TextDecoder.decode(new byte[]{}, 81));
                                String cryptoData = EncryptHelper.get().load(datacacheKey, mcrypto);
                                JSONObject responseObj = new JSONObject();
                                responseObj.put(mcrypto, cryptoData);
                                params = CallParams.create().put(37, responseObj).build();
                                return (T) params;
                            }
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        // A JSON failure still answers with an empty object under key 37 rather
                        // than letting the exception escape.
                        LogUtils.printStackTrace(e);
                        JSONObject responseObj = new JSONObject();
                        return (T) CallParams.create().put(37, responseObj).build();
                    }
                    // Any other code is left to the PluginCallback base behavior.
                    return super.applyFunction(code, valueSet, cls);
                }
            };
        }
    }

    @Override
    @ATSMethod(2)
    public boolean isSupported() {
        // All conditions must hold: SDK info available, version code at least 5003, Android 9 (API
        // 28) or later, not an excluded vendor on Android 10, and an app config that AdStyleUtils
        // accepts. Example: an excluded vendor on API 29 returns false even with a supported
        // config, while the same vendor on API 30 passes this check.
        if (!SdkInfo.isAvailable()) {
            return false;
        }
        if (SdkInfo.versionCode < 5003) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        if (isSpecialVendor() && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            return false;
        }
        if (AdStyleUtils.isSupported(SdkContext.get().getAppConfig())) {
            return true;
        }
        return false;
    }

    /**
     * Whether the device maker is one of the vendors excluded on Android 10.
     */
    public boolean isSpecialVendor(){
        String mf = Build.MANUFACTURER;
        // The manufacturer is lowercased before matching, so case does not matter; a null or empty
        // manufacturer counts as not excluded.
        if (!TextUtils.isEmpty(mf)){
            return mf.toLowerCase().contains(TextDecoder.decode(new byte[]{}, 59)) ||
                    mf.toLowerCase().contains(StringDecoder.decode(new byte[]{}, 195));
        }
        return false;
    }

    @Override
    @ATSMethod(3)
    public boolean isReady() {
        // 锦囊是否准备就绪。插件是否加载完毕
        return ready.get();
    }

    @Override
    @ATSMethod(1)
    public void initPitaya(Context context, Function<SparseArray<Object>, Object> callback) {
        // Taken before any check, so the reported duration covers the whole wait until the host
        // replies.
        final long ts1 = System.currentTimeMillis();
        // Without the host function the caller gets code -1 at once and no request is sent.
        if (SdkContext.getFunction(10003) == null) {
            if (callback != null) {
                SparseArray<Object> callbackParams = CallParams.create().code(-1).type(Void.class).build();
                callback.apply(callbackParams);
            }
            return;
        }

        // When already ready, the caller gets code 0 at once and no new request is sent.
        if (isReady()) {
            if (callback != null) {
                SparseArray<Object> callbackParams = CallParams.create().code(0).type(Void.class).build();
                callback.apply(callbackParams);
            }
            return;
        }
        try {
            // Initialize the plugin only once
            if (initialized.compareAndSet(false, true)) {
                // Header for the host, placed under key 21; it carries the SDK version name,
                // module name, the request session id and fixed settings.
                JSONObject headerInfo = new JSONObject();
                headerInfo.put(StringDecoder.decode(new byte[]{}, 236), TextDecoder.decode(new byte[]{}, 4));
                headerInfo.put(TextDecoder.decode(new byte[]{}, 254), SdkInfo.versionName);
                headerInfo.put(StringDecoder.decode(new byte[]{}, 112), SdkInfo.moduleName);
                headerInfo.put(TextDecoder.decode(new byte[]{}, 43), TextDecoder.decode(new byte[]{}, 40));
                headerInfo.put(TextDecoder.decode(new byte[]{}, 100), false);
                headerInfo.put(TextDecoder.decode(new byte[]{}, 231), true);
                headerInfo.put(StringDecoder.decode(new byte[]{}, 152), 2);
                headerInfo.put(StringDecoder.decode(new byte[]{}, 12), 2);
                headerInfo.put(TextDecoder.decode(new byte[]{}, 147), true);
                headerInfo.put(TextDecoder.decode(new byte[]{}, 105), RequestDispatcher.sessionId);

                // valueFunction must exist before it is put under key 38, which is why it is built
                // here.
                initCallback();
                PluginValueSetBuilder builder = PluginValueSetBuilder.create();
                builder.values.put(21, headerInfo);
                builder.values.put(22, context);
                builder.values.put(38, valueFunction);

                PluginCallback pluginCallback = new PluginCallback() {
                    @Override
                    public PluginValueSet onQueryData(int code, AdSessionInfo adSessionInfo) {
                        // ready follows the success of this reply. On failure the error is logged
                        // and the caller gets -1; on success the caller gets 0 and the plugin
                        // starts listening for lifecycle changes.
                        ready.set(adSessionInfo.isSuccess());
                        if (!adSessionInfo.isSuccess()) {
                            if (adSessionInfo.getError() != null) {
                                LogUtils.e(TextDecoder.decode(new byte[]{}, 60), new StringBuilder(
                                        TextDecoder.decode(new byte[]{}, 219)).append(adSessionInfo.getError().toString()).toString());

                            }
                            if (callback != null) {
                                SparseArray<Object> callbackParams = CallParams.create().code(-1).type(Void.class).build();
                                callback.apply(callbackParams);
                            }
                        } else {
                            if (callback != null) {
                                SparseArray<Object> callbackParams = CallParams.create().code(0).type(Void.class).build();
                                callback.apply(callbackParams);
                            }
                            dispatchLoaded(PitayaPlugin.this);
                        }
                        // Timing is reported for both outcomes, measured from the start of
                        // initPitaya.
                        recordTiming(PitayaPlugin.this, System.currentTimeMillis() - ts1, adSessionInfo);
                        return super.onQueryData(code, adSessionInfo);
                    }
                };
                builder.values.put(1, pluginCallback);
                ExecutorService service = AdLogConfig.getExecutor();
                builder.values.put(13, service);

                // Code 1001 asks the host to start; the outcome arrives later through
                // pluginCallback, not through the return value of apply.
                SdkContext.getFunction(10003).apply(CallParams.from(((PluginValueSetBuilder.Result) builder.build()).sparseArray())
                        .code(1001).type(Void.class).build());
            }
        } catch (Throwable e) {
            // Any exception, including a JSON error while building the header, is logged and
            // reported as -1. initialized stays true, so a later initPitaya sends no request and
            // does not invoke its callback.
            LogUtils.e(TextDecoder.decode(new byte[]{}, 174), new StringBuilder(TextDecoder.decode(new byte[]{}, 192)).append(e.getMessage()).toString());
            if (callback != null) {
                SparseArray<Object> callbackParams = CallParams.create().code(-1).type(Void.class).build();
                callback.apply(callbackParams);
            }
        }
    }

    private static void dispatchLoaded(final PitayaPlugin pitayaPlugin) {
        pitayaPlugin.notifyListener();
    }

    private void notifyListener() {
        // If the lifecycle monitor is not available, the plugin is not registered and lifecycle
        // changes are not forwarded.
        ActivityLifecycleMonitor monitor = AdSdkManager.get().getLifecycleMonitor();
        if (monitor != null) {
            monitor.addForegroundListener(this);
        }
    }

    private Function<SparseArray<Object>, Object> getFunction() {
        // Returns the host function only when it exists and start-up has succeeded; the lifecycle
        // handlers rely on this to stay silent before that.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function == null) {
            return null;
        }
        if (isReady() == false) {
            return null;
        }
        return function;
    }

    @Override
    @ATSMethod(5)
    public void registerListener(String eventName, Request2 requestListener) {
    }

    @Override
    @ATSMethod(6)
    public void invokeMethod(String methodName, Function<SparseArray<Object>, Object> callback) {
        // Sent as code 1004 with the callback under key 1 and the method name under key 25.
        // Readiness is not checked, and a missing host function drops the call without invoking
        // callback.
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        if (function != null) {
            PluginValueSetBuilder builder = PluginValueSetBuilder.create();
            builder.values.put(1, callback);
            builder.values.put(25, methodName);

            SparseArray<Object> sparseParams = CallParams.from(((PluginValueSetBuilder.Result) builder.build()).sparseArray()).code(1004)
                    .type(Void.class).build();
            function.apply(sparseParams);
        }
    }


    @Override
    @ATSMethod(4)
    public void dispatchEvent(String eventName, JSONObject eventData, Function<SparseArray<Object>, Object> callback) {
        Function<SparseArray<Object>, Object> function = SdkContext.getFunction(10003);
        // A missing host function is reported back: callback receives code 8 with an error payload
        // under key -99999979, holding code -6, success false and the event name under key 5.
        if (function == null) {
            if (callback != null) {
                SparseArray<Object> eventParams = EventParams.create().code(-6).success(false).message(TextDecoder.decode(new byte[]{}, 191))
                        .extra(CallParams.create().put(5, eventName).build()).build();
                callback.apply(CallParams.create().code(8)
                        .type(Void.class).put(-99999979, eventParams).build());
            }
            return;
        }

        // 添加其他参数
        JSONObject otherParams = new JSONObject();
        try {
            // A millisecond timestamp goes into the extra params; if the put fails it is only
            // logged and the object is still sent.
            otherParams.put(TextDecoder.decode(new byte[]{}, 64), System.currentTimeMillis());
        } catch (JSONException e) {
            LogUtils.printStackTrace(e);
        }


        // Code 1003 carries the event name, data, callback and extra params; readiness is not
        // checked here.
        SparseArray<Object> params = CallParams.create().code(1003).type(Void.class)
                .put(25, eventName)
                .put(26, eventData)
                .put(1, callback)
                .put(37, otherParams)
                .build();
        function.apply(params);
    }

    private static void recordTiming(final PitayaPlugin pitayaPlugin, final long duration, final AdSessionInfo adSessionInfo) {
        pitayaPlugin.reportTiming(duration, adSessionInfo);
    }

    private void reportTiming(long duration, AdSessionInfo adSessionInfo) {
        // Sends the elapsed milliseconds and the host's reply info to the session event reporter.
        AdEventReporter.getInstance().reportSessionEvent(duration, adSessionInfo);
    }

    @Override
    public void onForeground() {
        try {
            // Skipped when the SDK is disabled or the host is not ready; 0 under key 36 marks
            // foreground.
            if (AdSdkManager.get().isDisabled()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getFunction();
            if (function == null) {
                return;
            }
            SparseArray<Object> params = CallParams.create().code(1008)
                    .type(Void.class).put(36, Integer.valueOf(0)).build();
            function.apply(params);
        } catch (Throwable throwable) {
            LogUtils.printStackTrace(throwable);
        }
    }

    @Override
    public void onBackground() {
        try {
            // Same path as onForeground with 1 under key 36 for background; any exception is
            // logged, so the lifecycle callback never throws.
            if (AdSdkManager.get().isDisabled()) {
                return;
            }
            Function<SparseArray<Object>, Object> function = getFunction();
            if (function == null) {
                return;
            }
            SparseArray<Object> params = CallParams.create().code(1008)
                    .type(Void.class).put(36, Integer.valueOf(1)).build();
            function.apply(params);
        } catch (Throwable throwable) {
            LogUtils.printStackTrace(throwable);
        }
    }
}
