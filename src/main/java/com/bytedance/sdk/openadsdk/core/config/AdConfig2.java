/*
 * Holds per-ad playback, caching, retry and display settings parsed from a JSON object, and
 * answers queries about an AdInfo3 through static helpers. The constructor first assigns defaults
 * and then overwrites each one from a decoded key with optInt or optString, and putJsonInto writes
 * the same values back as one nested object. Every static helper goes through getAdConfig, which
 * yields the AdConfig2 returned by the ad's getExtraSettings, and returns its own fallback when
 * that is null, so callers may pass a null ad.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.util.strings.codec.impl.PlaceholderStub;

import app.util.message.MessageHelper;

import com.codec.text.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.multipro.AdProcessHelper;
import com.bytedance.sdk.openadsdk.core.ugeno.UGenoUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig2 {
    private int autoPlay;
    private int bufferSize;
    private int cacheMode;
    private int cacheOnly;
    private int loadDirect;
    /**
     * getMaxCacheBytes multiplies this value by 1048576, so it is read as a count of 1048576-byte
     * units rather than as bytes.
     */
    private int maxCacheMb;
    private int maxRetry;
    private int minSdkVersion;
    private int muted;
    /**
     * Uses -1 both as the parse default and as the fallback when an ad has no config, so -1 cannot
     * tell the two cases apart.
     */
    private int sdkFlag;
    private int playMode;
    private int preloadCount;
    private int preloadEnabled;
    private int retryCount;
    private int skipSeconds;
    private int sourceId;
    private int status;
    private int subType;
    private int timeout;
    /**
     * Stays null when the constructor gets a null JSON object; the static getters return an empty
     * string only when no config exists at all.
     */
    private String title;
    private String trackUrl;

    public int getSubType() {
        return this.subType;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public int getMaxRetry() {
        return this.maxRetry;
    }

    public int getStatusFlag() {
        return this.status;
    }

    /**
     * Falls back to 0 when the ad or its config is missing, the same value the constructor assigns
     * before parsing.
     */
    public static int getRetryCount(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 0;
        }
        return config.retryCount;
    }

    /**
     * Falls back to 300, the same value the constructor uses when the key is absent from the JSON.
     */
    public static int getTimeout(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 300;
        }
        return config.timeout;
    }

    public static String getTitle(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return "";
        }
        return config.title;
    }

    public static int getCacheMode(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.cacheMode;
    }

    public static String getTrackUrl(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return "";
        }
        return config.trackUrl;
    }

    /**
     * Only a stored value of exactly 1 counts as true, so 0, 2 or -1 all give false; the other
     * boolean helpers follow the same rule.
     */
    public static boolean isAutoPlay(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return false;
        }
        return config.autoPlay == 1;
    }

    public static int getBufferSize(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.bufferSize;
    }

    public static boolean isCacheOnly(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return false;
        }
        return config.cacheOnly == 1;
    }

    public static int getPlayMode(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.playMode;
    }

    /**
     * Instance form of isLoadingEnabled; both read loadDirect and treat only 1 as true.
     */
    public boolean isDirectLoad() {
        return this.loadDirect == 1;
    }

    /**
     * Returns false when the ad has no config, although a parsed config whose key is absent
     * defaults loadDirect to 1 and reports true.
     */
    public static boolean isLoadingEnabled(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return false;
        }
        return config.loadDirect == 1;
    }

    public static int getMinSdkVersion(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.minSdkVersion;
    }

    /**
     * Multiplies the stored value by 1048576, for example a stored 2 gives 2097152. Without a
     * config the 31457280 fallback is returned as is, without scaling.
     */
    public static int getMaxCacheBytes(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 31457280;
        }
        return config.maxCacheMb * 1048576;
    }

    public static int getAdStatus(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.status;
    }

    /**
     * Builds a tag from the config's source id and the ad's secondary tag, with fixed decoded
     * strings for the no-config case and for source id 1.
     */
    public static String getRequestTag(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return StringDecoder.decode(new byte[]{}, 213);
        }
        int sourceId = config.getSourceId();
        // adInfo3 cannot be null here, because getAdConfig returns null for a null ad and that
        // case returned above.
        String suffix = adInfo3.getSecondaryTag();
        // Source id 1 with a secondary tag returns a fixed decoded string. Source id 1 with a null
        // suffix falls through and is built like any other id.
        if (sourceId == 1 && suffix != null) {
            return StringDecoder.decode(new byte[]{}, 81);
        }
        // Starts from a decoded prefix followed by the numeric source id, so id 3 appends "3";
        // MessageHelper then combines the builder with a decoded string and the suffix.
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, 55));
        sb.append(sourceId);
        return MessageHelper.appendDecodedStringReturn(new byte[]{}, 207, sb, suffix);
    }

    public static boolean isPreloadEnabled(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return false;
        }
        return config.preloadEnabled == 1;
    }

    public static int getMaxRetryFor(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 0;
        }
        return config.maxRetry;
    }

    public static boolean isMuted(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return false;
        }
        return config.muted == 1;
    }

    public static int getSkipSeconds(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 0;
        }
        return config.skipSeconds;
    }

    public static int getSdkFlag(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            // -1 is the shared marker for no config and for a missing key.
            return -1;
        }
        return config.sdkFlag;
    }

    public static int getPreloadCount(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 1;
        }
        return config.preloadCount;
    }

    public static int getSourceIdOf(AdInfo3 adInfo3) {
        AdConfig2 config = getAdConfig(adInfo3);
        if (config == null) {
            return 0;
        }
        return config.getSourceId();
    }

    /**
     * Central lookup for all static helpers: a null ad gives null, otherwise the ad's
     * getExtraSettings result is used, and each caller handles a null from either path.
     */
    private static AdConfig2 getAdConfig(AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return null;
        }
        return adInfo3.getExtraSettings();
    }

    public AdConfig2(JSONObject json) {
        // Defaults are assigned before the null check so that a null JSON object still yields a
        // usable config; title and trackUrl get no default and stay null.
        this.sdkFlag = -1;
        this.loadDirect = 1;
        this.skipSeconds = 0;
        this.status = 1;
        this.bufferSize = 1;
        this.preloadCount = 1;
        this.cacheMode = 1;
        this.minSdkVersion = 1;
        this.maxRetry = 0;
        this.retryCount = 0;
        this.cacheOnly = 0;
        this.autoPlay = 0;
        this.timeout = 300;
        this.playMode = 1;
        this.maxCacheMb = 31457280;
        this.muted = 0;
        this.preloadEnabled = 0;
        this.subType = 0;
        this.sourceId = 0;
        if (json == null) {
            return;
        }
        // Each optInt passes the same default as above, so an absent or non-numeric key leaves
        // that field unchanged.
        this.minSdkVersion = json.optInt(StringDecoder.decode(new byte[]{}, 162), 1);
        this.maxRetry = json.optInt(StringDecoder.decode(new byte[]{}, 219), 0);
        this.cacheOnly = json.optInt(PlaceholderStub.decode(new byte[]{}, 187), 0);
        this.autoPlay = json.optInt(PlaceholderStub.decode(new byte[]{}, 60), 0);
        this.timeout = json.optInt(StringDecoder.decode(new byte[]{}, 45), 300);
        this.sdkFlag = json.optInt(StringDecoder.decode(new byte[]{}, 243), -1);
        this.loadDirect = json.optInt(StringDecoder.decode(new byte[]{}, 237), 1);
        this.skipSeconds = json.optInt(StringDecoder.decode(new byte[]{}, 122), 0);
        this.status = json.optInt(StringDecoder.decode(new byte[]{}, 46), 1);
        this.bufferSize = json.optInt(PlaceholderStub.decode(new byte[]{}, 84), 1);
        this.preloadCount = json.optInt(StringDecoder.decode(new byte[]{}, 96), 1);
        this.cacheMode = json.optInt(StringDecoder.decode(new byte[]{}, 147), 1);
        this.playMode = json.optInt(PlaceholderStub.decode(new byte[]{}, 114), 1);
        // The default here is an unscaled value, and getMaxCacheBytes later multiplies it by
        // 1048576 like any parsed value.
        this.maxCacheMb = json.optInt(PlaceholderStub.decode(new byte[]{}, 103), 31457280);
        this.muted = json.optInt(PlaceholderStub.decode(new byte[]{}, 45), 0);
        this.preloadEnabled = json.optInt(PlaceholderStub.decode(new byte[]{}, 62), 0);
        // When running multi-process, subType is pinned to 0 whatever the JSON holds.
        if (AdProcessHelper.isMultiProcess()) {
            this.subType = 0;
        } else {
            this.subType = json.optInt(StringDecoder.decode(new byte[]{}, 249), 0);
        }
        this.sourceId = json.optInt(PlaceholderStub.decode(new byte[]{}, 13), 0);
        this.retryCount = json.optInt(PlaceholderStub.decode(new byte[]{}, 76), 0);
        // optString yields an empty string for a missing key, so once parsing has run, title and
        // trackUrl are non-null.
        this.title = json.optString(StringDecoder.decode(new byte[]{}, 14));
        this.trackUrl = json.optString(PlaceholderStub.decode(new byte[]{}, 145));
        // Only reached with a non-null JSON object; the freshly parsed title and trackUrl are
        // handed to UGenoUtils.
        UGenoUtils.update(this.title, this.trackUrl);
    }

    /**
     * Serialises all twenty-one fields into a new object and stores it in json under one decoded
     * key.
     */
    public void putJsonInto(JSONObject json) {
        try {
            JSONObject configJson = new JSONObject();
            configJson.put(StringDecoder.decode(new byte[]{}, 90), this.minSdkVersion);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 110), this.maxRetry);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 163), this.sdkFlag);
            configJson.put(StringDecoder.decode(new byte[]{}, 84), this.cacheOnly);
            configJson.put(StringDecoder.decode(new byte[]{}, 16), this.autoPlay);
            configJson.put(StringDecoder.decode(new byte[]{}, 230), this.timeout);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 240), this.loadDirect);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 99), this.skipSeconds);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 196), this.status);
            configJson.put(StringDecoder.decode(new byte[]{}, 7), this.bufferSize);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 170), this.preloadCount);
            configJson.put(StringDecoder.decode(new byte[]{}, 203), this.cacheMode);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 197), this.playMode);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 245), this.maxCacheMb);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 157), this.muted);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 144), this.preloadEnabled);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 79), this.subType);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 50), this.sourceId);
            configJson.put(StringDecoder.decode(new byte[]{}, 132), this.title);
            configJson.put(PlaceholderStub.decode(new byte[]{}, 171), this.trackUrl);
            configJson.put(StringDecoder.decode(new byte[]{}, 180), this.retryCount);
            // The nested object is attached last, so a JSONException from any earlier put leaves
            // json without it.
            json.put(StringDecoder.decode(new byte[]{}, 192), configJson);
        } catch (JSONException e) {
            // The failure is only logged; callers get no signal that the nested entry was not
            // written.
            LogUtils.logException(e);
        }
    }
}
