/*
 * Parses a per-ad JSON configuration into three groups of fields and writes those fields back out
 * with writeToJson. The groups are an item list with click settings, a slot object whose nested
 * sub-objects hold end-card, image, play and reward options, and top-level scalars. The static
 * per-ad helpers take an AdInfo3, reach its AdConfig through getConfig, and return the field, or a
 * fixed default when the ad or its config is null; some also clamp the value into a range. A
 * separate static trio (timeout, statSwitch, debugMode) is shared process-wide:
 * parseGlobalSettings fills it from a settings JSON, and saveLocalSettings and loadLocalSettings
 * copy it to and from a SettingsStore.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.strings.app.decoder.decoder.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.settings.store.SettingsStore;
import com.bytedance.sdk.component.utils.Logger;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    private String adSlotId;
    private boolean autoClose;
    private boolean autoRefresh;
    private double videoRatio;
    private boolean endCardEnabled;
    private boolean backupEnabled;
    /**
     * Never null after construction: it starts as an empty list and is replaced only when the
     * items array is present.
     */
    private ArrayList<AdMeta> itemList;
    private boolean preloadEnabled;
    private boolean imageEnabled;
    /**
     * statSwitch, debugMode and timeout are static, so one value serves every instance; only
     * parseGlobalSettings and loadLocalSettings assign them.
     */
    private static int statSwitch;
    private int imageDuration;
    private int orientation;
    private int retryCount;
    private int clickMode;
    private ClickConfig extra;
    private int sourceType;
    private static int debugMode;
    private boolean fastLoad;
    private double imageRatio;
    private int rewardMinDuration;
    private int preRender;
    private int refreshInterval;
    private double rewardDelay;
    private boolean rewardEnabled;
    private int displayOrder;
    /**
     * When the slot object is missing this stays 0, which applyLimit treats the same as having no
     * cap.
     */
    private int limitCount;
    private String imageUrl;
    private boolean skipEnabled;
    private boolean videoAutoplay;
    private double playRatio;
    /**
     * Default of 27 seconds in milliseconds, the same fallback that parseGlobalSettings and
     * loadLocalSettings use when their key is absent.
     */
    private static long timeout = 27 * 1000L;

    /**
     * The defaults are set before the null check, so a null json still yields an empty item list
     * and false preload and backup flags.
     */
    public AdConfig(JSONObject json) {
        sourceType = 0;
        preloadEnabled = false;
        backupEnabled = false;
        itemList = new ArrayList<>();
        // With null input every other field keeps its Java default, e.g. refreshInterval 0, which
        // getRefreshInterval later maps to 30, and rewardMinDuration 0, which getRewardMinDuration
        // raises to 5.
        if (json == null) return;

        JSONObject itemsJson = json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 5));
        if (itemsJson != null) {
            JSONArray itemsArr = itemsJson.optJSONArray(StringDecoder.decode(new byte[]{}, 232));
            if (itemsArr != null) {
                itemList = new ArrayList<>();
                // Array entries that are not JSON objects are skipped, so an array of three
                // entries where one is a number yields two items.
                for (int i = 0; i < itemsArr.length(); i++) {
                    JSONObject item = itemsArr.optJSONObject(i);
                    if (item != null) itemList.add(new AdMeta(item));
                }
            }
            // ClickConfig is built from the whole items object whenever that object exists, even
            // without the array, so extra is null only when the items object is absent.
            extra = new ClickConfig(itemsJson);
            fastLoad = itemsJson.optBoolean(StringDecoder.decode(new byte[]{}, 154), false);
        }

        JSONObject slotJson = json.optJSONObject(StringDecoder.decode(new byte[]{}, 161));
        if (slotJson != null) {
            displayOrder = slotJson.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 71), 0);
            adSlotId = slotJson.optString(StringDecoder.decode(new byte[]{}, 187), "");
            skipEnabled = slotJson.optBoolean(StringDecoder.decode(new byte[]{}, 213), false);
            clickMode = slotJson.optInt(StringDecoder.decode(new byte[]{}, 58), 0);
            orientation = slotJson.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 98), 0);
            // Defaults to Integer.MAX_VALUE when the key is missing, so the Math.min in applyLimit
            // leaves the caller's limit unchanged.
            limitCount = slotJson.optInt(StringDecoder.decode(new byte[]{}, 15), Integer.MAX_VALUE);
            preRender = slotJson.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 142), 0);
            autoClose = slotJson.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 179), false);

            JSONObject configsJson = slotJson.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 251));
            if (configsJson != null) {
                JSONObject endCardJson = configsJson.optJSONObject(StringDecoder.decode(new byte[]{}, 186));
                if (endCardJson != null) {
                    // optBoolean without an explicit default returns false for a missing or
                    // non-boolean value.
                    endCardEnabled = endCardJson.optBoolean(StringDecoder.decode(new byte[]{}, 173));
                    videoRatio = endCardJson.optDouble(StringDecoder.decode(new byte[]{}, 16), 0D);
                    // Negative ratios are clamped to zero, e.g. -0.5 becomes 0; the same clamp is
                    // applied to imageRatio below.
                    if (videoRatio < 0) videoRatio = 0;
                }

                JSONObject imageJson = configsJson.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 148));
                if (imageJson != null) {
                    imageEnabled = imageJson.optBoolean(StringDecoder.decode(new byte[]{}, 192));
                    imageRatio = imageJson.optDouble(StringDecoder.decode(new byte[]{}, 11), 0D);
                    if (imageRatio < 0) imageRatio = 0;
                    // Without a default, org.json's optString returns an empty string for a
                    // missing key, which getImageUrl treats like null.
                    imageUrl = imageJson.optString(StringDecoder.decode(new byte[]{}, 159));
                    imageDuration = imageJson.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 155));
                }

                JSONObject playJson = configsJson.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 119));
                if (playJson != null) {
                    videoAutoplay = playJson.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 196));
                    playRatio = playJson.optDouble(StringDecoder.decode(new byte[]{}, 112), 0D);
                }

                JSONObject rewardJson = configsJson.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 204));
                if (rewardJson != null) {
                    rewardEnabled = rewardJson.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 98));
                    rewardDelay = rewardJson.optDouble(StringDecoder.decode(new byte[]{}, 179), 0D);
                    // The default of 5 matches the floor that getRewardMinDuration applies.
                    rewardMinDuration = rewardJson.optInt(StringDecoder.decode(new byte[]{}, 249), 5);
                }
            }
        }

        // The top-level scalars are read whether or not the nested objects existed;
        // refreshInterval defaults to 30, the value getRefreshInterval also uses out of range.
        refreshInterval = json.optInt(StringDecoder.decode(new byte[]{}, 160), 30);
        // Replaces the 0 set at the start of the constructor.
        sourceType = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 6), 0);
        autoRefresh = json.optBoolean(StringDecoder.decode(new byte[]{}, 200), false);
        retryCount = json.optInt(StringDecoder.decode(new byte[]{}, 0), 0);
        preloadEnabled = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 85), false);
        backupEnabled = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 202), false);
    }

    /**
     * Three independent try blocks let a JSONException in one group still allow the later groups
     * to be written; each group's object is attached to jObj only at the end of its block, so a
     * failing group is left out entirely.
     */
    public void writeToJson(JSONObject jObj) {
        try {
            JSONObject instJson = new JSONObject();
            JSONArray instArr = new JSONArray();

            // A null or empty list still produces an empty array under the items key rather than
            // omitting the key.
            if (itemList != null && itemList.size() != 0) {
                for (AdMeta item : itemList) {
                    instArr.put(item.getJsonObject());
                }
            }

            instJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 53), instArr);
            // ClickConfig adds its own keys directly into the same items object.
            if (extra != null) extra.putJsonInto(instJson);
            instJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 81), fastLoad);

            jObj.put(ByteArrayStringDecoder.decode(new byte[]{}, 93), instJson);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        try {
            JSONObject sourceJson = new JSONObject();
            // adSlotId stays null when no slot object was parsed; org.json's put with a null value
            // leaves that key out, and the same applies to imageUrl.
            sourceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 125), adSlotId);
            sourceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 62), displayOrder);
            sourceJson.put(StringDecoder.decode(new byte[]{}, 55), skipEnabled);
            sourceJson.put(StringDecoder.decode(new byte[]{}, 71), clickMode);
            sourceJson.put(StringDecoder.decode(new byte[]{}, 224), orientation);
            sourceJson.put(StringDecoder.decode(new byte[]{}, 185), limitCount);
            sourceJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 248), preRender);
            sourceJson.put(StringDecoder.decode(new byte[]{}, 229), autoClose);

            JSONObject configJson = new JSONObject();

            JSONObject endCardJson = new JSONObject();
            endCardJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 128), endCardEnabled);
            // JSONObject.put with a double throws JSONException for NaN or infinite values, which
            // would abandon the whole slot block.
            endCardJson.put(StringDecoder.decode(new byte[]{}, 95), videoRatio);
            configJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 190), endCardJson);

            JSONObject iJson = new JSONObject();
            iJson.put(StringDecoder.decode(new byte[]{}, 73), imageEnabled);
            iJson.put(StringDecoder.decode(new byte[]{}, 14), imageRatio);
            iJson.put(StringDecoder.decode(new byte[]{}, 112), imageUrl);
            iJson.put(StringDecoder.decode(new byte[]{}, 239), imageDuration);
            configJson.put(StringDecoder.decode(new byte[]{}, 83), iJson);

            JSONObject playJson = new JSONObject();
            playJson.put(StringDecoder.decode(new byte[]{}, 94), videoAutoplay);
            playJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 18), playRatio);
            configJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 94), playJson);

            JSONObject rewardJson = new JSONObject();
            rewardJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 250), rewardEnabled);
            rewardJson.put(StringDecoder.decode(new byte[]{}, 24), rewardDelay);
            rewardJson.put(StringDecoder.decode(new byte[]{}, 213), rewardMinDuration);
            configJson.put(ByteArrayStringDecoder.decode(new byte[]{}, 163), rewardJson);

            sourceJson.put(StringDecoder.decode(new byte[]{}, 175), configJson);
            // The slot object is attached only after all four nested objects have been built into
            // configJson.
            jObj.put(StringDecoder.decode(new byte[]{}, 136), sourceJson);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        try {
            jObj.put(StringDecoder.decode(new byte[]{}, 37), refreshInterval);
            jObj.put(ByteArrayStringDecoder.decode(new byte[]{}, 82), sourceType);
            jObj.put(StringDecoder.decode(new byte[]{}, 221), autoRefresh);
            jObj.put(ByteArrayStringDecoder.decode(new byte[]{}, 19), retryCount);
            jObj.put(StringDecoder.decode(new byte[]{}, 132), preloadEnabled);
            jObj.put(StringDecoder.decode(new byte[]{}, 94), backupEnabled);
        } catch (JSONException e) {
            Logger.logException(e);
        }
    }

    /**
     * jObj must be non-null. If the config object is missing, the previous static values stay as
     * they are; if it is present, every missing key resets its field to the default (27000 ms, 0,
     * 0). Any exception is swallowed.
     */
    public static void parseGlobalSettings(JSONObject jObj) {
        JSONObject config = jObj.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 120));
        if (config != null) {
            try {
                timeout = config.optLong(ByteArrayStringDecoder.decode(new byte[]{}, 69), 27 * 1000L);
                statSwitch = config.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 226), 0);
                debugMode = config.optInt(StringDecoder.decode(new byte[]{}, 40), 0);
            } catch (Exception e) {
            }
        }
    }

    /**
     * store must be non-null; this writes the current static values, whether they came from
     * parseGlobalSettings or from an earlier load.
     */
    public static void saveLocalSettings(SettingsStore store) {
        store.putLong(ByteArrayStringDecoder.decode(new byte[]{}, 147), timeout);
        store.putInt(ByteArrayStringDecoder.decode(new byte[]{}, 190), statSwitch);
        store.putInt(ByteArrayStringDecoder.decode(new byte[]{}, 41), debugMode);
    }

    /**
     * Uses the same defaults as parseGlobalSettings, so an empty store gives a 27000 ms timeout
     * and both switches off.
     */
    public static void loadLocalSettings(SettingsStore store) {
        timeout = store.getLong(StringDecoder.decode(new byte[]{}, 171), 27 * 1000L);
        statSwitch = store.getInt(ByteArrayStringDecoder.decode(new byte[]{}, 41), 0);
        debugMode = store.getInt(ByteArrayStringDecoder.decode(new byte[]{}, 214), 0);
    }

    public static long getStatSwitch() {
        // The int is widened to the long return type.
        return statSwitch;
    }

    public static boolean isDebugMode() {
        // Only the value 1 counts as debug mode; 0, 2 or any other value is false.
        return debugMode == 1;
    }

    public static boolean isFastLoad(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.fastLoad;
    }

    public static ClickConfig getExtra(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config != null) return config.extra;
        return null;
    }

    public static ArrayList<AdMeta> getItems(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config != null) return config.itemList;
        return new ArrayList<AdMeta>();
    }

    public static String getImageUrl(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return "";
        if (TextUtils.isEmpty(config.imageUrl)) {
            // A null or empty imageUrl falls back to a fixed decoded string, whereas a missing
            // config yields an empty string.
            return ByteArrayStringDecoder.decode(new byte[]{}, 249);
        } else {
            return config.imageUrl;
        }
    }

    public static String getAdSlotId(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return "";
        // Can return null when the config exists but no slot object was parsed, because adSlotId
        // is then never assigned.
        return config.adSlotId;
    }

    public static int getDisplayOrder(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        return config.displayOrder;
    }

    public static long getTimeout() {
        return timeout;
    }

    public static int getSourceType(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        return config.sourceType;
    }

    public static boolean isRewardEnabled(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.rewardEnabled;
    }

    public static boolean isImageEnabled(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.imageEnabled;
    }

    public static boolean isSkipEnabled(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.skipEnabled;
    }

    public static boolean isLandscape(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        // Only orientation 1 reports landscape; every other value, including the default 0,
        // reports false.
        return config.orientation == 1;
    }

    public static double getImageRatio(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        return config.imageRatio;
    }

    public static double getVideoRatio(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        return config.videoRatio;
    }

    // Duration in seconds below 30 becomes 30, above 60 falls back to 30; result in milliseconds
    public static int getImageDurationMillis(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 30 * 1000;
        // A missing config also yields 30000 ms, the same as an out-of-range duration.
        int duration = Math.max(config.imageDuration, 30);
        return (duration <= 60 ? duration : 30) * 1000;
    }

    public static double getPlayRatio(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        return config.playRatio;
    }

    public static boolean isEndCardEnabled(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.endCardEnabled;
    }

    public static boolean isAutoClose(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.autoClose;
    }

    public static boolean isVideoAutoplay(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.videoAutoplay;
    }

    /**
     * adType 0 always gives 1; types 1, 2 and 3 map to the video, image and play ratios narrowed
     * to float, and any other type gives 0.
     */
    public static float getRatioByType(AdInfo3 adInfo, int adType) {
        switch (adType) {
            case 0:
                return 1;
            case 1:
                return (float) getVideoRatio(adInfo);
            case 2:
                return (float) getImageRatio(adInfo);
            case 3:
                return (float) getPlayRatio(adInfo);
        }
        return 0;
    }

    public static boolean isAutoRefresh(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config != null) return config.autoRefresh;
        return false;
    }

    public static boolean isBackupRewardEnabled(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        if (!config.backupEnabled) return false;
        // Both the backup flag and the reward flag must be true, and the reward check fetches the
        // config a second time.
        return isRewardEnabled(adInfo);
    }

    public static boolean isClickMode(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        return config.clickMode == 1;
    }

    /**
     * A limitCount of zero or less means no cap; e.g. a request for 10 with limitCount 3 returns
     * 3, while limitCount 0 returns 10.
     */
    public static int applyLimit(AdInfo3 adInfo, int iAdLimit) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return iAdLimit;
        if (config.limitCount <= 0) {
            return iAdLimit;
        } else {
            return Math.min(iAdLimit, config.limitCount);
        }
    }

    /**
     * Requires the preload flag and then either the AdTypeRules check or a source type of 1 or 2;
     * getSourceType reads the same config again.
     */
    public static boolean isPreloadAllowed(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        if (!config.preloadEnabled) return false;

        if (AdTypeRules.isModeOneTypeTwo(adInfo)) return true;
        switch (getSourceType(adInfo)) {
            case 1:
            case 2:
                return true;
        }
        return false;
    }

    /**
     * A narrower variant of isPreloadAllowed: only source type 1 qualifies, and the AdTypeRules
     * check is not consulted.
     */
    public static boolean isPreloadSimple(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        if (!config.preloadEnabled) return false;
        switch (getSourceType(adInfo)) {
            case 1:
                return true;
        }
        return false;
    }

    /**
     * This mutates the config held by the AdInfo3, so later calls to isPreloadAllowed and
     * isPreloadSimple see the new value; it does nothing when there is no config.
     */
    public static void setPreloadEnabled(AdInfo3 adInfo, boolean preloadEnabled) {
        AdConfig config = getConfig(adInfo);
        if (config != null) config.preloadEnabled = preloadEnabled;
    }

    /**
     * Like setPreloadEnabled, it changes what isBackupRewardEnabled returns for the same ad from
     * then on.
     */
    public static void setBackupEnabled(AdInfo3 adInfo, boolean backupEnabled) {
        AdConfig config = getConfig(adInfo);
        if (config != null) config.backupEnabled = backupEnabled;
    }

    /**
     * The shared null guard for every per-ad helper: a null ad or a null config makes them return
     * their fallback.
     */
    private static AdConfig getConfig(AdInfo3 adInfo) {
        if (adInfo == null) return null;
        return adInfo.getAdConfig();
    }

    public static boolean isPreRender(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return false;
        // Only the value 1 enables pre-rendering.
        return config.preRender == 1;
    }

    public static int getRefreshInterval(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 30;
        int interval = config.refreshInterval;
        // The accepted range is 10 to 60 inclusive; e.g. 5 gives 30, 45 gives 45 and 61 gives 30.
        if (interval < 10 || interval > 60) {
            return 30;
        }
        return interval;
    }

    public static int getRewardMinDuration(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) {
            return 5;
        } else {
            // Enforces a floor of 5, so a configured 3 gives 5 and 8 gives 8.
            return Math.max(5, config.rewardMinDuration);
        }
    }

    public static int getRetryCount(AdInfo3 adInfo) {
        AdConfig config = getConfig(adInfo);
        if (config == null) return 0;
        // Returned unclamped, so a negative configured value passes through as is.
        return config.retryCount;
    }
}
