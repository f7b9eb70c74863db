/*
 * Holds three process-wide ad configurations in static fields: a main one and two others, each an
 * AdConfig with nested LimitConfig limits built from a JSON object. parseConfigs fills the fields
 * from a nested JSON object. loadConfigs fills the two secondary ones from a key-value store. The
 * main one is read lazily from the ConfigStore singleton in getMainConfig. saveConfigs writes
 * every field that is set back out as JSON text, and the secondary getters fall back to a
 * default-built AdConfig so callers get an object before any load.
 */
package com.bytedance.sdk.openadsdk.core.config;

import encoded.strings.codec.text.decode.StringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.kv.store.KeyValueStore;
import com.bytedance.sdk.openadsdk.core.cache2.ConfigStore;
import com.encoded.pool.text.StringPool;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdSettings {
    /**
     * Null until getMainConfig loads it or parseConfigs sets it; saveConfigs skips it while it is
     * null.
     */
    private static AdConfig mainConfig;

    /**
     * Loads lazily, so while the field is null each call reads the stored string again. An empty
     * or missing value gives a default config whose retry count is forced from the constructor's 1
     * down to 0. Text that fails to parse as JSON is swallowed and leaves the field null, so this
     * can return null, and the next call tries again.
     */
    public static AdConfig getMainConfig() {
        if (mainConfig == null) {
            String stringValue = ConfigStore.getInstance().getStringValue(StringPool.decode(new byte[]{}, 76), null);
            try {
                if (TextUtils.isEmpty(stringValue)) {
                    mainConfig = new AdConfig(new JSONObject());
                    AdConfig.setRetryCount(mainConfig, 0);
                } else {
                    mainConfig = new AdConfig(new JSONObject(stringValue));
                }
            } catch (JSONException ignored) {
            }
        }
        return mainConfig;
    }

    /**
     * Both are set only by loadConfigs or parseConfigs; their getters never return null even while
     * these are.
     */
    private static AdConfig splashConfig;
    private static AdConfig secondaryConfig;

    /**
     * Writes each non-null config as JSON text. The two secondary ones go into the given store and
     * the main one into the ConfigStore singleton, so the given store alone never holds all three.
     */
    public static void saveConfigs(KeyValueStore keyValueStore) {
        if (splashConfig != null) {
            keyValueStore.putString(StringPool.decode(new byte[]{}, 139), splashConfig.toJson());
        }
        if (secondaryConfig != null) {
            keyValueStore.putString(StringDecoder.decode(new byte[]{}, 153), secondaryConfig.toJson());
        }
        if (mainConfig != null) {
            ConfigStore.getInstance().putStringValue(StringDecoder.decode(new byte[]{}, 195), mainConfig.toJson());
        }
    }

    /**
     * A missing entry defaults to the empty string, which JSONObject rejects with a JSONException,
     * so that field keeps its previous value, possibly null. The main config is not read here;
     * getMainConfig loads it on demand.
     */
    public static void loadConfigs(KeyValueStore keyValueStore) {
        try {
            String s = keyValueStore.getString(StringPool.decode(new byte[]{}, 18), "");
            JSONObject object = new JSONObject(s);
            splashConfig = new AdConfig(object);
        } catch (JSONException ignored) {
        }
        try {
            String s = keyValueStore.getString(StringPool.decode(new byte[]{}, 2), "");
            JSONObject object = new JSONObject(s);
            secondaryConfig = new AdConfig(object);
        } catch (JSONException ignored) {
        }
    }

    /**
     * When unset, builds a fresh default AdConfig on every call without storing it, so changes
     * made to the returned object are not kept.
     */
    public static AdConfig getSplashConfig() {
        return splashConfig == null ? new AdConfig(new JSONObject()) : splashConfig;
    }

    /**
     * Same fallback as getSplashConfig: a new, unstored default each call while the field is null.
     */
    public static AdConfig getSecondaryConfig() {
        return secondaryConfig == null ? new AdConfig(new JSONObject()) : secondaryConfig;
    }

    /**
     * Reads one nested object and, inside it, up to three config objects. Each one present
     * replaces its field, and absent ones leave the current value untouched. If the outer nested
     * object is missing, nothing changes.
     */
    public static void parseConfigs(JSONObject object) {
        JSONObject mConfig = object.optJSONObject(StringPool.decode(new byte[]{}, 53));
        if (mConfig != null) {
            JSONObject sConfig = mConfig.optJSONObject(StringPool.decode(new byte[]{}, 190));
            if (sConfig != null) {
                splashConfig = new AdConfig(sConfig);
            }
            JSONObject scConfig = mConfig.optJSONObject(StringPool.decode(new byte[]{}, 81));
            if (scConfig != null) {
                secondaryConfig = new AdConfig(scConfig);
            }
            JSONObject mainConfigJson = mConfig.optJSONObject(StringPool.decode(new byte[]{}, 25));
            if (mainConfigJson != null) {
                mainConfig = new AdConfig(mainConfigJson);
            }
        }
    }


    /**
     * Every field is read once in the constructor, with a default for each missing key, and is
     * serialized back by toJson.
     */
    public static class AdConfig {
        private int loadTimeout;
        private int concurrency;
        private int sampleRate;
        private int retryCount;
        private int cacheTtl;
        private boolean autoPlay;

        private int reloadInterval;

        private LimitConfig limitConfig;
        private int clickLimit;
        private int delay;
        private boolean debugEnabled = false;

        /**
         * A null object leaves every field at its Java default (0 or false) and limitConfig null.
         * An empty object instead yields the defaults below, e.g. a concurrency of 1, a sample
         * rate of -1, a retry count of 1 and a cache TTL of 10000.
         */
        public AdConfig(JSONObject object) {
            if (object != null) {
                loadTimeout = object.optInt(StringPool.decode(new byte[]{}, 106), 1);
                concurrency = object.optInt(StringPool.decode(new byte[]{}, 4), 1);
                sampleRate = object.optInt(StringDecoder.decode(new byte[]{}, 204), -1);
                retryCount = object.optInt(StringDecoder.decode(new byte[]{}, 161), 1);
                cacheTtl = object.optInt(StringPool.decode(new byte[]{}, 24), 10000);
                autoPlay = object.optBoolean(StringPool.decode(new byte[]{}, 124), false);
                reloadInterval = object.optInt(StringPool.decode(new byte[]{}, 122), -1);
                clickLimit = object.optInt(StringPool.decode(new byte[]{}, 237), 0);
                // optJSONObject gives null when the key is missing or not an object, and
                // LimitConfig then keeps all its fields at zero and its map null.
                limitConfig = new LimitConfig(object.optJSONObject(StringDecoder.decode(new byte[]{}, 163)));
                delay = object.optInt(StringDecoder.decode(new byte[]{}, 118), 0);
                debugEnabled = object.optBoolean(StringPool.decode(new byte[]{}, 70), false);
            }
        }

        public int getLoadTimeout() {
            return loadTimeout;
        }

        /**
         * Clamps a zero or negative value to 1 and writes it back into the field. A stored 0 or -3
         * thus reads as 1 from then on, and a later toJson emits 1.
         */
        public int getConcurrency() {
            if (concurrency <= 0) {
                concurrency = 1;
            }
            return concurrency;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getCacheTtl() {
            return cacheTtl;
        }

        public int getReloadInterval() {
            return reloadInterval;
        }

        public int getDelay() {
            return delay;
        }

        public int getClickLimit() {
            return clickLimit;
        }

        public boolean isAutoPlay() {
            return autoPlay;
        }

        public int getRetryCount() {
            return retryCount;
        }

        /**
         * Any exception while filling the object is swallowed, and the entries added up to that
         * point are still returned as text.
         */
        public String toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put(StringPool.decode(new byte[]{}, 255), loadTimeout);
                object.put(StringDecoder.decode(new byte[]{}, 58), concurrency);
                object.put(StringDecoder.decode(new byte[]{}, 39), sampleRate);
                object.put(StringDecoder.decode(new byte[]{}, 196), retryCount);
                object.put(StringDecoder.decode(new byte[]{}, 104), cacheTtl);
                object.put(StringPool.decode(new byte[]{}, 168), autoPlay);
                object.put(StringDecoder.decode(new byte[]{}, 39), reloadInterval);
                object.put(StringDecoder.decode(new byte[]{}, 186), clickLimit);
                object.put(StringPool.decode(new byte[]{}, 248), delay);
                object.put(StringDecoder.decode(new byte[]{}, 36), limitConfig.toJson());
                object.put(StringPool.decode(new byte[]{}, 15), debugEnabled);
            } catch (Exception ignored) {
            }
            return object.toString();
        }

        public LimitConfig getLimitConfig() {
            return limitConfig;
        }

        /**
         * Returns true only when debug is on, the info has a non-empty extra map, and the entry
         * read from it prints as the integer 2. For example, a value of "2" or 2 matches and "3"
         * does not. A value whose text is not an integer makes Integer.parseInt throw a
         * NumberFormatException out of this method.
         */
        public boolean matchesTargetType(AdInfo3 info) {
            if (!debugEnabled || info == null) {
                return false;
            }
            Map<String, Object> extraData = info.getExtraMap();
            if (extraData == null || extraData.isEmpty()) {
                return false;
            }
            Object targetTypeObj = extraData.get(StringDecoder.decode(new byte[]{}, 144));

            if (targetTypeObj == null) {
                return false;
            }

            int targetType = Integer.parseInt(targetTypeObj.toString());

            return targetType == 2;
        }

        /**
         * Static setter that also returns the value it set; getMainConfig uses it to force the
         * retry count to 0 on a default config.
         */
        public static int setRetryCount(AdConfig adLoadConfig, int i) {
            adLoadConfig.retryCount = i;
            return i;
        }
    }

    /**
     * Limit settings nested in an AdConfig, read once in the constructor and written back by
     * toJson.
     */
    public static class LimitConfig {
        private int requestLimit;

        private int dailyLimit;

        private int timeoutSeconds;

        private int retryTimeoutSeconds;

        private int frequency;

        //  [[key, value], ...]
        private LinkedHashMap<Integer, Integer> intervalMap;
        private int showInterval;
        private int playLimit;

        private int minDuration;

        private int enabledSwitch;

        private int maxPerDay;

        /**
         * With a null object every field stays 0 and intervalMap stays null. With an object, both
         * timeouts default to 60 and the other numbers to 0.
         */
        public LimitConfig(JSONObject json) {
            if (json != null) {
                requestLimit = json.optInt(StringDecoder.decode(new byte[]{}, 213), 0);
                dailyLimit = json.optInt(StringDecoder.decode(new byte[]{}, 99), 0);
                timeoutSeconds = json.optInt(StringPool.decode(new byte[]{}, 127), 60);
                retryTimeoutSeconds = json.optInt(StringPool.decode(new byte[]{}, 35), 60);
                frequency = json.optInt(StringPool.decode(new byte[]{}, 130), 0);
                // An entry whose first element is 0, negative or missing (optInt then gives 0) is
                // skipped. A repeated key keeps its first position in the LinkedHashMap but takes
                // the later value, e.g. [[3,10],[0,5],[3,20]] yields {3=20}.
                LinkedHashMap<Integer, Integer> ret = new LinkedHashMap<>();
                JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}, 201));
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray subArray = array.optJSONArray(i);
                        int key = subArray.optInt(0);
                        int value = subArray.optInt(1);
                        if (key > 0) {
                            ret.put(key, value);
                        }
                    }
                }
                // Assigned even when the array is absent, so any non-null object leaves an empty
                // map here rather than null.
                intervalMap = ret;
                showInterval = json.optInt(StringPool.decode(new byte[]{}, 72), 0);
                playLimit = json.optInt(StringPool.decode(new byte[]{}, 156), 0);
                maxPerDay = json.optInt(StringDecoder.decode(new byte[]{}, 144), 0);
                minDuration = json.optInt(StringDecoder.decode(new byte[]{}, 212), 0);
                enabledSwitch = json.optInt(StringPool.decode(new byte[]{}, 90), 0);
            }
        }

        public int getRequestLimit() {
            return requestLimit;
        }

        public int getDailyLimit() {
            return dailyLimit;
        }

        public int getTimeoutSeconds() {
            return timeoutSeconds;
        }

        public int getRetryTimeoutSeconds() {
            return retryTimeoutSeconds;
        }

        public int getFrequency() {
            return frequency;
        }

        /**
         * Returns the field itself, so a caller that changes the map changes this config's
         * intervals.
         */
        public LinkedHashMap<Integer, Integer> getIntervalMap() {
            return intervalMap;
        }

        public int getShowInterval() {
            return showInterval;
        }

        public int getPlayLimit() {
            return playLimit;
        }

        public int getMinDuration() {
            return minDuration;
        }

        public int getEnabledSwitch() {
            return enabledSwitch;
        }

        public int getMaxPerDay() {
            return maxPerDay;
        }

        public JSONObject toJson() {
            JSONObject object = new JSONObject();
            try {
                object.put(StringPool.decode(new byte[]{}, 93), requestLimit);
                object.put(StringDecoder.decode(new byte[]{}, 35), dailyLimit);
                object.put(StringDecoder.decode(new byte[]{}, 1), timeoutSeconds);
                object.put(StringPool.decode(new byte[]{}, 109), retryTimeoutSeconds);
                object.put(StringDecoder.decode(new byte[]{}, 122), frequency);

                // Writes the map back as [key, value] pairs in insertion order. A null or empty
                // map becomes an empty array, so this also works for a config built from null.
                JSONArray intervalArray = new JSONArray();
                if (intervalMap != null && !intervalMap.isEmpty()) {
                    for (Integer key : intervalMap.keySet()) {
                        JSONArray pair = new JSONArray();
                        pair.put(key);
                        pair.put(intervalMap.get(key));
                        intervalArray.put(pair);
                    }
                }
                object.put(StringDecoder.decode(new byte[]{}, 244), intervalArray);

                object.put(StringDecoder.decode(new byte[]{}, 203), showInterval);
                object.put(StringDecoder.decode(new byte[]{}, 249), playLimit);
                object.put(StringDecoder.decode(new byte[]{}, 134), maxPerDay);
                object.put(StringPool.decode(new byte[]{}, 239), minDuration);
                object.put(StringDecoder.decode(new byte[]{}, 48), enabledSwitch);

            } catch (Exception ignored) {

            }
            // Exceptions while filling are swallowed, so the object may hold only the entries put
            // before the failure.
            return object;
        }
    }

}
