package com.bytedance.sdk.openadsdk.core.settings;

import strings.codec.runtime.decoder.bytes.ByteArrayStringDecoder;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.textcodec.runtime.decode.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginApi;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.nativeexpress.ExpressAdConfig;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.bytedance.sdk.openadsdk.tools.DebugLog;
import com.bytedance.sdk.component.storage.kv.KeyValueStore;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig implements ConfigSource {

    private ExpressAdConfig expressAdHolder;
    private int limit = Integer.MAX_VALUE;
    private Set<String> blockedAdTypes = Collections.synchronizedSet(new HashSet<String>());
    private int adCountLimit = Integer.MAX_VALUE;
    private int maxRetryCount = Integer.MAX_VALUE;
    private int batchSize = Integer.MAX_VALUE;
    private int capLimit = Integer.MAX_VALUE;
    private String adnName = null;
    private int maxPriority = Integer.MAX_VALUE;
    private int groupLimit = Integer.MAX_VALUE;
    private int minVersion = Integer.MIN_VALUE;
    private int lowerBound = Integer.MIN_VALUE;
    private int ageRestriction = -1;
    private String cachedKeyPrefix = null;

    /**
     * 先查内存，再查本地存储，都没有时按默认配置生成
     */
    public EntryResult getEntry(String adType) {
        if (adType == null) {
            return parseConfig(new JSONObject());
        }
        EntryResult entry = loadedPages.get(adType);
        if (entry == null) {
            entry = loadFromPrefs(adType);
        }

        if (entry == null) {
            JSONObject defaultConfig = new JSONObject();
            try {
                defaultConfig.put(ByteArrayStringDecoder.decode(new byte[]{}, 71), adType);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseConfig(defaultConfig);
        }
        return entry;
    }

    private EntryResult loadFromPrefs(String adType) {
        KeyValueStore svc = getSettingsProvider();
        EntryResult result = null;
        try {
            String entryStr = null;
            if (svc == null) {
                if (prefs == null) {
                    prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), getDefaultMode(), Context.MODE_PRIVATE);
                }
                entryStr = prefs.getString(prefixKey(adType), "");
            } else {
                entryStr = svc.getString(prefixKey(adType), "");
            }
            if (!TextUtils.isEmpty(entryStr)) {
                result = parseConfig(new JSONObject(entryStr));
                loadedPages.put(adType, result);
            }
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 57), StringDecoder.decode(new byte[]{}, 172) + throwable.getMessage());
        }
        return result;
    }

    /**
     * 先查内存，再查缓存存储，都没有时按默认配置生成
     */
    public EntryResult findEntry(String adType) {
        if (adType == null) {
            return parseConfig(new JSONObject());
        }
        EntryResult entry = loadedPages.get(adType);
        if (entry == null) {
            entry = loadFromSecondaryPrefs(adType);
        }

        if (entry == null) {
            JSONObject defaultConfig = new JSONObject();
            try {
                defaultConfig.put(ByteArrayStringDecoder.decode(new byte[]{}, 20), adType);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            entry = parseConfig(defaultConfig);
        }
        return entry;
    }

    private EntryResult loadFromSecondaryPrefs(String adType) {
        EntryResult result = null;
        try {
            initCache();
            String entryStr = cachePrefs.getString(prefixKey(adType), null);
            if (!TextUtils.isEmpty(entryStr)) {
                result = parseConfig(new JSONObject(entryStr));
                loadedPages.put(adType, result);
            }
        } catch (Throwable throwable) {
            LogUtils.error(StringDecoder.decode(new byte[]{}, 49), ByteArrayStringDecoder.decode(new byte[]{}, 124) + throwable.getMessage());
        }
        return result;
    }

    private int clickAreaPercent = Integer.MAX_VALUE;

    // 只接受 0 或 1，其他值按 1 处理
    private int parseEnabled(JSONObject jsonObject) {
        clickAreaPercent = jsonObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 114), 1);
        if (clickAreaPercent != 0 && clickAreaPercent != 1) {
            return 1;
        }
        return clickAreaPercent;
    }

    private int dialogTimeout = Integer.MAX_VALUE;

    /**
     * 是否在已保存的 id 列表中
     *
     * @param targetId 要查找的 id
     * @return true 在列表中
     */
    private boolean isInIdList(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }

        if (!TextUtils.isEmpty(extraInfo)) {
            extraInfo = getStore().getString(StringDecoder.decode(new byte[]{}, 42), "");
        }

        if (TextUtils.isEmpty(extraInfo)) {
            return false;
        }
        String[] targetStrs = extraInfo.split(ByteArrayStringDecoder.decode(new byte[]{}, 148));
        if (targetStrs.length == 0) {
            return false;
        }
        for (String tempStr : targetStrs) {
            if (targetId.equals(tempStr)) {
                return true;
            }
        }
        return false;
    }

    private String extraInfo;

    private void applyConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            limit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 130),
                    0
            );

            JSONArray typesArray = jsonObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 255));
            blockedAdTypes.clear();
            if (typesArray != null && typesArray.length() != 0) {
                for (int i = 0; i < typesArray.length(); i++) {
                    String type = typesArray.optString(i);
                    if (!TextUtils.isEmpty(type)) {
                        blockedAdTypes.add(type);
                    }
                }
            }

            adCountLimit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 104),
                    0
            );
            maxRetryCount = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 227),
                    2
            );
            batchSize = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 37),
                    5
            );
            groupLimit = jsonObject.optInt(
                    StringDecoder.decode(new byte[]{}, 213),
                    0
            );
            adnName = jsonObject.optString(
                    StringDecoder.decode(new byte[]{}, 182),
                    ByteArrayStringDecoder.decode(new byte[]{}, 186)
            );
            maxPriority = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 37),
                    0
            );
            capLimit = jsonObject.optInt(
                    ByteArrayStringDecoder.decode(new byte[]{}, 123),
                    0
            );
        } else {
            limit = 0;
            blockedAdTypes.clear();
            adCountLimit = 0;
            maxRetryCount = 2;
            batchSize = 5;
            groupLimit = 0;
            adnName = StringDecoder.decode(new byte[]{}, 147);
            maxPriority = 0;
            capLimit = 0;
        }
    }

    /**
     * 解析配置列表，放入内存并写入本地存储
     */
    private void saveEntries(JSONObject object) {
        JSONArray array = object.optJSONArray(StringDecoder.decode(new byte[]{}, 208));
        if (array != null) {
            int l = array.length();
            if (l > 0) {
                loadedPages.clear();
                initCache();
                KeyValueStore svc = getSettingsProvider();
                SharedPreferences.Editor cacheEditor = null;
                SharedPreferences.Editor editor = null;
                if (svc == null) {
                    if (prefs == null) {
                        prefs = PluginApi.getSharedPreferences(SdkContext.getContext(), getDefaultMode(), Context.MODE_PRIVATE);
                    }
                    editor = prefs.edit();
                }
                for (int i = 0; i < l; i++) {
                    JSONObject jsonObject = array.optJSONObject(i);
                    EntryResult entry = parseConfig(jsonObject);
                    if (entry != null) {
                        loadedPages.put(entry.key, entry);
                        if (ConfigStore.getInstance().shouldCache(entry.getCategory())) {
                            if (cacheEditor == null && cachePrefs != null) {
                                cacheEditor = cachePrefs.edit();
                            }
                            if (cacheEditor != null) {
                                cacheEditor.putString(prefixKey(entry.key), jsonObject.toString());
                            }
                        }
                        if (svc != null) {
                            svc.putString(prefixKey(entry.key), jsonObject.toString());
                        } else if (editor != null) {
                            editor.putString(prefixKey(entry.key), jsonObject.toString());
                        }

                        DebugLog.log(entry.key, jsonObject);
                    }
                }
                try {
                    if (cacheEditor != null) {
                        cacheEditor.commit();
                    }
                    if (editor != null) {
                        editor.commit();
                    }
                } catch (Throwable e) {
                    LogUtils.error(ByteArrayStringDecoder.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 141) + e.getMessage());
                }
            }
        }
    }

    private final Map<String, EntryResult> loadedPages = new ConcurrentHashMap<>();

    public int getIdValue(int key) {
        return findEntry(String.valueOf(key)).idValue;
    }

    public int getTextValue(String key) {
        return findEntry(String.valueOf(key)).textValue;
    }

    public boolean hasEntry(String positionID) {
        try {
            EntryResult result = SdkContext.getSettings().findEntry(String.valueOf(positionID));
            if (result != null && result.data != null) {
                return true;
            }
        } catch (Exception e) {
        }

        return false;
    }

    private int maxCount = Integer.MAX_VALUE;

    public int getTimeout(String type) {
        ExpressAdConfig adHolder = this.expressAdHolder;
        int defaultInterval = 5000;
        if (adHolder == null) {
            return defaultInterval;
        }

        // 先按 hashCode 筛选，再用 equals 确认类型
        int index = -1;
        switch (type.hashCode()) {
            case -1695837674:
                if (type.equals(StringDecoder.decode(new byte[]{}, 88))) {
                    index = 1;
                }
                break;
            case -1364000502:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 129))) {
                    index = 2;
                }
                break;
            case -764631662:
                if (type.equals(StringDecoder.decode(new byte[]{}, 86))) {
                    index = 3;
                }
                break;
            case -712491894:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 55))) {
                    index = 0;
                }
                break;
            case 1912999166:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 48))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        int interval;
        switch (index) {
            case 0:
                interval = this.expressAdHolder.getTimeout(
                        StringDecoder.decode(new byte[]{}, 113)
                );
                break;
            case 1:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 118)
                );
                break;
            case 2:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 176)
                );
                break;
            case 3:
                interval = this.expressAdHolder.getTimeout(
                        StringDecoder.decode(new byte[]{}, 208)
                );
                break;
            case 4:
                interval = this.expressAdHolder.getTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 154)
                );
                break;
            default:
                interval = 5000;
                break;
        }
        return interval > 0 ? interval : defaultInterval;
    }

    public int getRequestTimeout(String type) {
        ExpressAdConfig adHolder = this.expressAdHolder;
        int defaultInterval = 5000;
        if (adHolder == null) {
            return defaultInterval;
        }

        // 先按 hashCode 筛选，再用 equals 确认类型
        int index = -1;
        switch (type.hashCode()) {
            case -1695837674:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 161))) {
                    index = 1;
                }
                break;
            case -1364000502:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 21))) {
                    index = 2;
                }
                break;
            case -764631662:
                if (type.equals(StringDecoder.decode(new byte[]{}, 118))) {
                    index = 3;
                }
                break;
            case -712491894:
                if (type.equals(ByteArrayStringDecoder.decode(new byte[]{}, 234))) {
                    index = 0;
                }
                break;
            case 1912999166:
                if (type.equals(StringDecoder.decode(new byte[]{}, 175))) {
                    index = 4;
                }
                break;
            default:
                break;
        }

        int interval;
        switch (index) {
            case 0:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 175)
                );
                break;
            case 1:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 89)
                );
                break;
            case 2:
                interval = this.expressAdHolder.getRequestTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 225)
                );
                break;
            case 3:
                interval = this.expressAdHolder.getRequestTimeout(
                        StringDecoder.decode(new byte[]{}, 176)
                );
                break;
            case 4:
                interval = this.expressAdHolder.getRequestTimeout(
                        ByteArrayStringDecoder.decode(new byte[]{}, 236)
                );
                break;
            default:
                interval = 5000;
                break;
        }
        return interval > 0 ? interval : defaultInterval;
    }

    private String configJson = "";
    private volatile SharedPreferences prefs = null;
    private volatile SharedPreferences cachePrefs = null;

}
