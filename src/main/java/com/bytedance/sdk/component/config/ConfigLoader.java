/*
 * Keeps one slot's SDK settings: it parses JSON into a SettingsConfig, holds the current result,
 * and persists the settings string in shared preferences under the slot client's key. saveConfig
 * takes a server object and, when enabled, merges matching channel entries into a settings object.
 * It then parses that object, stores its string (or an empty string), and hands the same string to
 * EventTracker.trackEvent. loadConfig parses the stored string back, while fetchConfig parses a
 * string obtained from EventTracker.getConfigValue. A null parse result never replaces the current
 * config, and a static lock serializes the preference writes and tracking calls.
 */
package com.bytedance.sdk.component.config;

import android.content.Context;
import android.text.TextUtils;

import com.shield.text.codec.StringDecoder;
import com.bytedance.sdk.component.network2.EventTracker;
import com.bytedance.sdk.component.network2.Logger2;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;

import shield.runtime.text.codec.cipher.StringCipher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 配置加载器，负责持久化到SP、解析为 SettingsConfig。
 * 字段含义参见 SettingsConfig。
 */
public class ConfigLoader {
    /**
     * Static, so every loader instance shares it and a preference write plus its trackEvent call
     * from one slot cannot interleave with another's.
     */
    private static final Object lock = new Object();
    private Context context;
    /**
     * Gates saveConfig and loadConfig; fetchConfig does not check it.
     */
    private boolean enabled = true;
    private int slotId;
    /**
     * Starts as defaults and changes only to a non-null parse result, or to fresh defaults when
     * saveConfig fails; getConfig hands out this live reference.
     */
    private SettingsConfig config;

    public ConfigLoader(Context context, boolean enabled, int slotId) {
        this.context = context;
        this.enabled = enabled;
        this.slotId = slotId;
        this.config = new SettingsConfig();
    }

    public SettingsConfig getConfig() {
        return config;
    }

    /**
     * Reads a JSON string for type 1 and this slot. An empty value only logs, and malformed JSON
     * or any other error is logged and swallowed, so the current config stays as it was.
     */
    public void fetchConfig() {
        try {
            String configJson = EventTracker.getConfigValue(context, 1, slotId);
            if (TextUtils.isEmpty(configJson)) {
                Logger2.log(StringCipher.decode(new byte[]{}, 236), StringCipher.decode(new byte[]{}, 149));
                return;
            }

            JSONObject configObj = new JSONObject(configJson);
            SettingsConfig parsed = parseConfig(configObj);
            Logger2.log(StringCipher.decode(new byte[]{}, 211), StringDecoder.decode(new byte[]{}, 249) + (parsed == null ? StringDecoder.decode(new byte[]{}, 117) : parsed.toString()));
            if (parsed != null) {
                this.config = parsed;
            }
        } catch (Throwable e) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 178), StringCipher.decode(new byte[]{}, 249) + e.getMessage());
        }
    }

    /**
     * The slot client is cleared first, so the clear happens even when the later parsing fails.
     */
    public void saveConfig(JSONObject configObj) {
        if (!enabled) {
            Logger2.log(StringDecoder.decode(new byte[]{}, 193), StringCipher.decode(new byte[]{}, 152));
            return;
        }
        ClientRegistry.getInstance().getClient(slotId).clear();
        SettingsConfig parsed;
        String savedJson = null;
        try {
            // A positive integer turns channel merging on; a missing or zero value leaves it off.
            boolean enableLoadSettingKey = configObj.optInt(StringDecoder.decode(new byte[]{}, 23), 0) > 0;
            JSONArray channelsConfigs = configObj.optJSONArray(StringDecoder.decode(new byte[]{}, 224));
            JSONObject commonConfigInfo = null;
            // Merging needs all three: an enabled client, the flag, and the channel array.
            if (ClientRegistry.getInstance().getClient(slotId).isEnabled() && enableLoadSettingKey && channelsConfigs != null) {
                List<JSONObject> commonCfgList = new ArrayList<>();
                for (int i = 0; i < channelsConfigs.length(); i++) {
                    // A non-object element fails the cast and a missing material object makes
                    // getJSONObject throw; either one jumps to the catch path, which resets config
                    // and clears the stored value.
                    JSONObject infoItem = (JSONObject) channelsConfigs.get(i);
                    JSONObject materialCfg = infoItem.getJSONObject(StringCipher.decode(new byte[]{}, 231));
                    String cKey = materialCfg.optString(StringDecoder.decode(new byte[]{}, 163), "");
                    // Only entries whose key string equals one specific value contribute their
                    // nested object.
                    if (cKey.equals(StringDecoder.decode(new byte[]{}, 207))) {
                        commonCfgList.add(materialCfg.getJSONObject(StringDecoder.decode(new byte[]{}, 24)));
                    }
                }
                if (!commonCfgList.isEmpty()) {
                    commonConfigInfo = new JSONObject();
                    // Later entries overwrite earlier ones on a duplicate key, and values are
                    // copied via getString, so {a:1} then {a:2,b:3} yields {a:"2",b:"3"}.
                    for (JSONObject configInfo : commonCfgList) {
                        Iterator<String> keyIterator = configInfo.keys();
                        while (keyIterator.hasNext()) {
                            String keys = keyIterator.next();
                            commonConfigInfo.put(keys, configInfo.getString(keys));
                        }
                    }
                }
            }

            JSONObject cfgSetting = configObj.optJSONObject(StringCipher.decode(new byte[]{}, 176));
            // When neither object exists, cfgSetting stays null, parseConfig(null) fails
            // internally and returns null, and the final block stores an empty string.
            if (cfgSetting == null && commonConfigInfo == null) {
                Logger2.warn(StringCipher.decode(new byte[]{}, 108), StringDecoder.decode(new byte[]{}, 5));
            } else {
                // The merged map is attached under a key, either to a new settings object or to
                // the existing one.
                if (cfgSetting == null) {
                    cfgSetting = new JSONObject();
                    cfgSetting.put(StringCipher.decode(new byte[]{}, 75), commonConfigInfo);
                } else if (commonConfigInfo != null) {
                    cfgSetting.put(StringDecoder.decode(new byte[]{}, 16), commonConfigInfo);
                }
            }

            parsed = parseConfig(cfgSetting);
            Logger2.log(StringDecoder.decode(new byte[]{}, 189), StringCipher.decode(new byte[]{}, 155) + (parsed == null ? StringDecoder.decode(new byte[]{}, 79) : parsed.toString()));
            if (parsed != null) {
                this.config = parsed;
                // The stored string is the settings object including any merged map, so loadConfig
                // later parses the same content.
                savedJson = cfgSetting.toString();
            }
        } catch (Throwable e) {
            // 解析失败：重置配置并清空已保存的设置
            try {
                // The fallback block below runs only if logging or the reset itself throws; it
                // still clears the stored value and reports an empty string before rethrowing that
                // second error.
                LogUtils.printException(e);
                this.config = new SettingsConfig();
            } catch (Throwable e1) {
                synchronized (lock) {
                    PluginApi.getSharedPreferences(context, ClientRegistry.getInstance().getClient(slotId).getKey(), 0)
                            .edit().putString(StringCipher.decode(new byte[]{}, 18), "").apply();
                    EventTracker.trackEvent(context, 1, "", slotId);
                }
                throw e1;
            }
            // On an ordinary failure the stored value is blanked and an empty string is reported;
            // the return skips the success block below.
            synchronized (lock) {
                PluginApi.getSharedPreferences(context, ClientRegistry.getInstance().getClient(slotId).getKey(), 0)
                        .edit().putString(StringCipher.decode(new byte[]{}, 231), "").apply();
                EventTracker.trackEvent(context, 1, "", slotId);
            }
            return;
        }
        // A non-null result persists its string and reports it; a null result persists and reports
        // an empty string instead.
        synchronized (lock) {
            if (parsed != null) {
                PluginApi.getSharedPreferences(context, ClientRegistry.getInstance().getClient(slotId).getKey(), 0)
                        .edit().putString(StringCipher.decode(new byte[]{}, 215), savedJson).apply();
                EventTracker.trackEvent(context, 1, savedJson, slotId);
            } else {
                PluginApi.getSharedPreferences(context, ClientRegistry.getInstance().getClient(slotId).getKey(), 0)
                        .edit().putString(StringDecoder.decode(new byte[]{}, 168), "").apply();
                EventTracker.trackEvent(context, 1, "", slotId);
            }
        }
    }

    /**
     * Starts from SettingsConfig defaults and overwrites only the fields whose keys are present.
     * Any exception returns null, for example a null input or a non-numeric flag, so callers keep
     * their previous config.
     */
    private SettingsConfig parseConfig(JSONObject configObj) {
        try {
            SettingsConfig settingsConfig = new SettingsConfig();
            // Integer flags map nonzero to true; getInt throws on a non-numeric value, which makes
            // the whole parse return null.
            if (configObj.has(StringCipher.decode(new byte[]{}, 100))) {
                settingsConfig.enabled = configObj.getInt(StringCipher.decode(new byte[]{}, 30)) != 0;
            }
            if (configObj.has(StringDecoder.decode(new byte[]{}, 213))) {
                settingsConfig.reportEnabled = configObj.getInt(StringCipher.decode(new byte[]{}, 162)) != 0;
            }
            // Each non-empty string becomes a key with value 0, so ["x","","x","y"] gives
            // {x:0,y:0}. A present empty array gives an empty map, and an absent key gives null.
            if (configObj.has(StringCipher.decode(new byte[]{}, 21))) {
                JSONArray arr = configObj.getJSONArray(StringDecoder.decode(new byte[]{}, 71));
                Map<String, Integer> result = new HashMap<>();
                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        String preloadKey = arr.getString(i);
                        if (!TextUtils.isEmpty(preloadKey)) result.put(preloadKey, 0);
                    }
                }
                settingsConfig.preloadKeys = result;
            } else {
                settingsConfig.preloadKeys = null;
            }
            // Pairs with an empty key or an empty value are dropped; an absent key gives null.
            if (configObj.has(StringDecoder.decode(new byte[]{}, 198))) {
                JSONObject valueObj = configObj.getJSONObject(StringDecoder.decode(new byte[]{}, 170));
                Map<String, String> valueResult = new HashMap<>();
                if (valueObj.length() > 0) {
                    Iterator<String> vKeys = valueObj.keys();
                    while (vKeys.hasNext()) {
                        String vKey = vKeys.next();
                        String vValue = valueObj.getString(vKey);
                        if (!TextUtils.isEmpty(vKey) && !TextUtils.isEmpty(vValue)) valueResult.put(vKey, vValue);
                    }
                }
                settingsConfig.preloadValues = valueResult;
            } else {
                settingsConfig.preloadValues = null;
            }
            // Each fallback is the field's current default, so a missing or non-numeric value
            // keeps the default, e.g. maxCount stays 10.
            settingsConfig.maxCount = configObj.optInt(StringDecoder.decode(new byte[]{}, 195), settingsConfig.maxCount);
            settingsConfig.minCount = configObj.optInt(StringCipher.decode(new byte[]{}, 172), settingsConfig.minCount);
            settingsConfig.retryCount = configObj.optInt(StringCipher.decode(new byte[]{}, 52), settingsConfig.retryCount);
            settingsConfig.maxThreads = configObj.optInt(StringCipher.decode(new byte[]{}, 49), settingsConfig.maxThreads);
            settingsConfig.priority = configObj.optInt(StringCipher.decode(new byte[]{}, 221), settingsConfig.priority);
            settingsConfig.batchSize = configObj.optInt(StringCipher.decode(new byte[]{}, 89), settingsConfig.batchSize);
            settingsConfig.timeoutMs = configObj.optInt(StringDecoder.decode(new byte[]{}, 18), settingsConfig.timeoutMs);
            settingsConfig.expireSeconds = configObj.optInt(StringCipher.decode(new byte[]{}, 154), settingsConfig.expireSeconds);
            settingsConfig.source = configObj.optString(StringDecoder.decode(new byte[]{}, 232), settingsConfig.source);
            return settingsConfig;
        } catch (Throwable e) {
            LogUtils.printException(e);
            return null;
        }
    }

    /**
     * Reads the string that saveConfig stored under the same client key. A missing or empty value
     * only logs; parse errors are logged and leave config unchanged.
     */
    public void loadConfig() {
        if (!enabled) return;
        String savedConfig = PluginApi.getSharedPreferences(context, ClientRegistry.getInstance().getClient(slotId).getKey(), 0)
                .getString(StringDecoder.decode(new byte[]{}, 175), null);
        if (TextUtils.isEmpty(savedConfig)) {
            Logger2.log(StringCipher.decode(new byte[]{}, 255), StringCipher.decode(new byte[]{}, 114));
            return;
        }
        try {
            JSONObject configObj = new JSONObject(savedConfig);
            SettingsConfig newConfig = parseConfig(configObj);
            // A null parse result keeps the current config.
            if (newConfig != null) this.config = newConfig;
            Logger2.log(StringDecoder.decode(new byte[]{}, 241), StringDecoder.decode(new byte[]{}, 54) + (newConfig == null ? StringCipher.decode(new byte[]{}, 0) : newConfig.toString()));
        } catch (Throwable e) {
            LogUtils.printException(e);
            Logger2.log(StringCipher.decode(new byte[]{}, 223), StringCipher.decode(new byte[]{}, 21) + e.getMessage());
        }
    }
}
