/*
 * Loads a JSON template configuration from an encrypted entry in a private SharedPreferences
 * store, a network fetch, or a built-in default string, and pushes the object found under a
 * templates key into HttpSettings.templates. Static fields shared by every method hold the
 * outcome: loadState, status, source, key, version and timing, and reportLoadStat reads them to
 * send a load statistic. loadConfig tries the cache first and then enqueues a network request. A
 * failed or empty response goes through onTimeout, which reports status 100008 and falls back to
 * initConfig, where the cache named by AdConfig is tried and then the default. sendRequest runs
 * initConfig whenever loading has not finished, then sends a request built from the scene and
 * reports each endpoint's outcome.
 */
package com.bytedance.sdk.openadsdk.core.config.loader;

import app.strings.app.decoder.StringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.codec.text.impl.TextDecoder;
import com.bytedance.sdk.component.http.interceptor.ListenerProvider;
import com.bytedance.sdk.component.http.interceptor.RequestConfigurator;
import com.bytedance.sdk.component.http.interceptor.RequestListener;
import com.bytedance.sdk.component.http.request.HttpRequest;
import com.bytedance.sdk.component.http.request.builder.RequestBuilder;
import com.bytedance.sdk.component.http.settings.HttpSettings;
import com.bytedance.sdk.component.network.CacheResponse;
import com.bytedance.sdk.component.network.callback.ResponseCallback;
import com.bytedance.sdk.component.request3.BaseLoader;
import com.bytedance.sdk.component.request3.BytesRequest;
import com.bytedance.sdk.component.utils.CipherUtils;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.ResponseLoader;
import com.bytedance.sdk.openadsdk.core.holder.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.config.AdInfo3;
import com.bytedance.sdk.openadsdk.core.settings.AdConfig;
import com.bytedance.sdk.openadsdk.core.stats.RequestDispatcher;
import com.bytedance.sdk.openadsdk.core.tt.report.AdReport;
import com.bytedance.sdk.openadsdk.core.tt.report.ReportTask;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;
import com.bytedance.sdk.openadsdk.stats.callable.ReportCallable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模板配置加载：
 * 1. 优先读取本地缓存配置，有缓存就直接使用。
 * 2. 没有缓存时在线获取，成功后写入缓存。
 * 3. 获取失败时回退到默认配置。
 */
public class ConfigLoader {

    // 0 初始值，2 加载完成，3 加载失败
    private static AtomicInteger loadState = new AtomicInteger(0);
    //预缓存配置
    private static SharedPreferences prefs = PluginApi.getSharedPreferences(com.bytedance.sdk.openadsdk.core.SdkContext.getContext(),
            TextDecoder.decodeText(new byte[]{}, 135), Context.MODE_PRIVATE);
    /**
     * Preferences key of the current configuration, written by loadConfig, initConfig's cache
     * branch, loadCachedConfig and the network callback, and read into every load report.
     */
    private static String configKey;
    /**
     * Version label sent with each report; loadConfig also hands it to the dispatcher through
     * setVersion, and initConfig replaces it with a decoded constant when the default is applied.
     */
    private static String configVersion;
    /**
     * Report status, where -1 means none and makes reportLoadStat omit the field; handleTimeout
     * sets 100008 and only initConfig resets it to -1.
     */
    private static int status = -1;
    /**
     * Source of the applied configuration: 2 cache, 1 network, 0 built-in default, and -1 until a
     * load sets it.
     */
    private static int source = -1;
    /**
     * Milliseconds from startTime until a source produced its configuration; startTime is reset by
     * loadConfig, and by sendRequest before it calls initConfig.
     */
    private static long loadDuration;
    private static long startTime;


    /**
     * Any loadState other than 2 (still initial or failed) triggers a synchronous reload, even
     * when scene is null. reqEvent is iterated without a null check, so callers must pass a map.
     */
    public static void sendRequest(final AdInfo3 scene, final Map<String, Object> type, final String miniWindowType, final HashMap<String, Object> args, final String vaultAppId, final HashMap<String, Object> reqEvent) {
        if (loadState.get() != 2) {
            startTime = System.currentTimeMillis();
            initConfig();
        }
        if (scene == null) {
            return;
        }

        JSONObject tp = scene.toJson();
        // The loop sits inside the try, so a JSONException on one entry is logged and the
        // remaining entries are skipped, while the request still goes out.
        try {
            for (Map.Entry<String, Object> entry : reqEvent.entrySet()) {
                tp.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            //Ignore
            LogUtils.logException(e);
        }

        // Collects one object per request outcome, written by the listener callbacks: the endpoint
        // URL plus false on failure or true on success.
        final JSONArray jsonArray = new JSONArray();
        new RequestBuilder(miniWindowType)
                .setBody(tp)
                .setParams(args)
                .setConfigurator(new RequestConfigurator() {
                    @Override
                    public void configure(HttpRequest request) {
                        // Each getListener call returns a new listener, but all of them append to
                        // the same jsonArray.
                        request.setListenerProvider(new ListenerProvider() {
                            @Override
                            public RequestListener getListener() {
                                return new RequestListener() {
                                    @Override
                                    public void onFailure(HttpRequest request2, Map<String, Object> extra) {
                                        try {
                                            String endPoint = request2.getRequestInfo().getUrl();
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put(TextDecoder.decodeText(new byte[]{}, 2), endPoint);
                                            jsonObject.put(TextDecoder.decodeText(new byte[]{}, 215), false);
                                            jsonArray.put(jsonObject);
                                        } catch (JSONException e2) {
                                            LogUtils.logException(e2);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(HttpRequest request2, Map<String, Object> extra) {
                                        try {
                                            String endPoint = request2.getRequestInfo().getUrl();
                                            JSONObject jsonObject = new JSONObject();
                                            jsonObject.put(TextDecoder.decodeText(new byte[]{}, 205), endPoint);
                                            jsonObject.put(TextDecoder.decodeText(new byte[]{}, 221), true);
                                            jsonArray.put(jsonObject);
                                        } catch (JSONException e2) {
                                            LogUtils.logException(e2);
                                        }
                                    }
                                };
                            }
                        });
                    }
                })
                .build()
                .execute();

        JSONObject eventData = new JSONObject();
        // One random UUID links the caller's type map, when it is non-null, to the reported event.
        UUID uuid = UUID.randomUUID();
        if (type != null) {
            type.put(StringDecoder.decode(new byte[]{}, 11), uuid);
        }

        try {
            eventData.put(TextDecoder.decodeText(new byte[]{}, 67), uuid);
            // The endpoint outcomes are stored under the miniWindowType value itself as the key. A
            // JSONException anywhere in this block drops the whole event silently.
            eventData.put(miniWindowType, jsonArray);
            eventData.put(TextDecoder.decodeText(new byte[]{}, 136), AdUtils.getLogExtra(scene));
            com.bytedance.sdk.openadsdk.core.report.AdEventReporter.sendEventWithJsonObject(scene, vaultAppId, StringDecoder.decode(new byte[]{}, 172), eventData);
        } catch (JSONException e2) {
            //Ignore
        }
    }

    /**
     * Offline fallback chain: the cached entry named by AdConfig, then the default. Because status
     * is reset first, a fetch that fails produces two reports: one with status 100008 and source 1
     * from handleTimeout, then one without a status and with source 2 or 0 from here.
     */
    private static void initConfig() {
        status = -1;
        AdConfig adConfig = SdkContext.getAdConfig();
        if (adConfig != null) {
            String cachedName = adConfig.getCachedName();
            String cachedId = adConfig.getCachedId();
            JSONObject cachedConfig = loadCachedConfig(cachedName, cachedId);
            if (cachedConfig != null && cachedConfig.length() > 0) {
                source = 2;
                configKey = cachedName;
                configVersion = cachedId;
                loadDuration = (System.currentTimeMillis() - startTime);
                reportLoadStat(status, source, loadDuration);
                applyConfig(cachedConfig);
                return;
            }
        }

        JSONObject defaultConfig = defaultConfig();
        if (defaultConfig != null && defaultConfig.length() > 0) {
            source = 0;
            configVersion = TextDecoder.decodeText(new byte[]{}, 239);
            loadDuration = (System.currentTimeMillis() - startTime);
            reportLoadStat(status, source, loadDuration);
            applyConfig(defaultConfig);
        } else {
            // loadDuration is not recomputed on this path, so the report carries the value left by
            // the previous load.
            loadState.set(3);
            reportLoadStat(status, source, loadDuration);
        }
    }

    /**
     * If either name or id is empty, both are replaced by decoded fallback constants. status is
     * not reset here, so a cache hit reports whatever status an earlier timeout left.
     */
    public static void loadConfig(String cachedName, String cachedId) {
        if (TextUtils.isEmpty(cachedName) || TextUtils.isEmpty(cachedId)) {
            cachedName = StringDecoder.decode(new byte[]{}, 181);
            cachedId = StringDecoder.decode(new byte[]{}, 55);
        }

        configKey = cachedName;
        configVersion = cachedId;
        startTime = System.currentTimeMillis();
        // Final copies are captured by the callback, since the shared static fields can change
        // before the response arrives.
        String finalCachedName = cachedName;
        String finalCachedId = cachedId;
        JSONObject cachedConfig = loadCachedConfig(configKey, configVersion);
        if (cachedConfig != null && cachedConfig.length() > 0) {
            source = 2;
            loadDuration = (System.currentTimeMillis() - startTime);
            reportLoadStat(status, source, loadDuration);
            applyConfig(cachedConfig);
            return;
        }

        BytesRequest bytes = AdManagerHolder.getInstance().getSdkContext().createDispatcher();
        // A missing dispatcher marks failure (3) without any report or default fallback.
        if (bytes == null) {
            loadState.set(3);
            return;
        } else {
            bytes.setVersion(configVersion);
        }

        bytes.enqueue(new ResponseCallback() {
            @Override
            public void onFailure(BaseLoader baseLoader, IOException e) {
               setSource(1);
               onTimeout();
            }

            @Override
            public void onResponse(BaseLoader baseLoader, CacheResponse response) {
                setSource(1);
                // Key and version are restored to this call's values because initConfig or
                // loadCachedConfig may have overwritten the shared fields in the meantime.
                setConfigKey(finalCachedName);
                setConfigVersion(finalCachedId);
                try {
                    if (response != null && response.isSuccess()) {
                        byte[] b = response.getBytes();
                        String cachedConfigContent = TextDecoder.decodeText(new byte[]{}, 100);
                        JSONObject jsonObject = ResponseLoader.decodeBytesToJson(b, cachedConfigContent);
                        setLoadDuration(System.currentTimeMillis() - getStartTime());
                        // An empty decode result is reported first and then falls back through
                        // onTimeout, which sends a second report.
                        if (jsonObject == null || jsonObject.length() <= 0) {
                            reportLoad(getStatus(), getSource(), getLoadDuration());
                            onTimeout();
                            return;
                        }
                        reportLoad(getStatus(), getSource(), getLoadDuration());
                        // The configuration is applied before caching, and the encrypted JSON text
                        // is stored under the same key that loadCachedConfig reads on the next
                        // loadConfig. If encryption throws after this point, onTimeout still runs
                        // and initConfig re-applies the cache or the default.
                        setConfig(jsonObject);
                        String encrypt = CipherUtils.encrypt(jsonObject.toString());
                        getPrefs().edit().putString(finalCachedName, encrypt).apply();
                    } else {
                        onTimeout();
                    }
                } catch (Throwable e) {
                    onTimeout();
                }
            }
        });

    }

    public static void setConfig(JSONObject jsonObject) {
        applyConfig(jsonObject);
    }

    /**
     * A null or empty input is swapped for the default. loadState becomes 2 only when the object
     * holds a non-empty templates sub-object; for example, an object without that key leaves the
     * templates untouched and sets state 3.
     */
    private static void applyConfig(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() <= 0) {
            jsonObject = defaultConfig();
        }
        if (jsonObject == null || jsonObject.length() <= 0) {
            loadState.set(3);
            return;
        }
        String templatesKey = StringDecoder.decode(new byte[]{}, 6);
        JSONObject templatesData = jsonObject.optJSONObject(templatesKey);
        if (templatesData == null || templatesData.length() <= 0) {
            loadState.set(3);
        } else {
            HttpSettings.templates.update(templatesData);
            //更新成功
            loadState.set(2);
        }
    }

    /**
     * Returns the value under a decoded key only if it is a Boolean; a missing key, a string such
     * as "true", or a null map all give false.
     */
    public static boolean readBoolean(Map<String, Object> data) {
        if (data != null) {
            String flagKey = StringDecoder.decode(new byte[]{}, 103);
            Object jsonObject = data.get(flagKey);
            if (jsonObject instanceof Boolean) {
                return (boolean) jsonObject;
            }
        }

        return false;
    }

    /**
     * Returns null for an empty key, a missing entry, or any decrypt or parse failure. source, key
     * and version are set after decryption but before parsing, so a parse failure still leaves
     * them changed.
     */
    public static JSONObject loadCachedConfig(String key, String version) {
        if ((TextUtils.isEmpty(version)) && (TextUtils.isEmpty(key))) {
            return null;
        } else if (TextUtils.isEmpty(key)) {
            return null;
        }

        try {
            String config = prefs.getString(key, "");
            if (TextUtils.isEmpty(config)) {
                return null;
            }

            String decrypt = CipherUtils.decrypt(config);
            source = 2;
            configKey = key;
            configVersion = version;
            return new JSONObject(decrypt);
        } catch (Exception e) {
            return null;
        }
    }

    private static void reportLoadStat(int statusCode, int source, long duration) {
        // ext is built when the dispatcher calls build(). Version and key are read through the
        // getters at that moment, while status, source and duration are the values passed in.
        // Exceptions while filling ext are ignored, so a partial ext is still sent, and each
        // report gets its own UUID.
        RequestDispatcher.getConfig().report(new ReportCallable() {
            @Override
            public ReportTask build() {
                JSONObject ext = new JSONObject();
                try {
                    if (statusCode != -1) {
                        ext.put(StringDecoder.decode(new byte[]{}, 156), statusCode);
                    }
                    ext.put(StringDecoder.decode(new byte[]{}, 53), getConfigVersion());
                    ext.put(StringDecoder.decode(new byte[]{}, 5), getConfigKey());
                    ext.put(StringDecoder.decode(new byte[]{}, 37), source);
                    ext.put(TextDecoder.decodeText(new byte[]{}, 82), duration);
                    ext.put(StringDecoder.decode(new byte[]{}, 65), UUID.randomUUID());
                } catch (Throwable ignored) {
                    // ignore
                }

                return AdReport.create()
                        .setType(StringDecoder.decode(new byte[]{}, 149))
                        .setIconUrl(ext.toString());
            }
        }, TextDecoder.decodeText(new byte[]{}, 145), false);

    }

    /**
     * Parses a decoded constant; a parse failure returns null, which every caller treats like an
     * empty object.
     */
    public static JSONObject defaultConfig() {
        try {
            return new JSONObject(TextDecoder.decodeText(new byte[]{}, 170));
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Status 100008 is reported with the elapsed time before initConfig resets status to -1 and
     * attempts the offline fallback.
     */
    private static void handleTimeout() {
        status = 100008;
        loadDuration = (System.currentTimeMillis() - startTime);
        reportLoadStat(status, source, loadDuration);
        initConfig();
    }

    /**
     * Public entry used by the network callback to reach the private timeout handling.
     */
    public static void onTimeout() {
        handleTimeout();
    }
    public static int getStatus() {
        return status;
    }

    public static int getSource() {
        return source;
    }
    public static String getConfigVersion() {
        return configVersion;
    }

    public static String getConfigKey() {
        return configKey;
    }

    public static long getStartTime() {
        return startTime;
    }

    public static long getLoadDuration() {
        return loadDuration;
    }
    public static SharedPreferences getPrefs() {
        return prefs;
    }
    /**
     * These setters and the getters above let the anonymous callback update the shared state; each
     * setter returns the value it stored.
     */
    public static int setSource(int source) {
        ConfigLoader.source = source;
        return source;
    }
    public static long setLoadDuration(long loadDuration) {
        ConfigLoader.loadDuration = loadDuration;
        return loadDuration;
    }
    public static String setConfigVersion(String toString) {
        ConfigLoader.configVersion = toString;
        return toString;
    }

    /**
     * Public wrapper so the network callback can send a load report through the private
     * reportLoadStat.
     */
    public static void reportLoad(int statusCode, int source, long duration) {
        reportLoadStat(statusCode, source, duration);
    }

    public static String setConfigKey(String firstConfigKey) {
        ConfigLoader.configKey = firstConfigKey;
        return firstConfigKey;
    }
}
