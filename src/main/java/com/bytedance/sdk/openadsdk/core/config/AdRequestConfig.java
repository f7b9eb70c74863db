/*
 * Parses request-count settings and a logging flag from a JSON configuration and exposes them
 * through static lookups keyed by an AdInfo3. Each lookup resolves the config via
 * AdInfo3.getRequestConfig and substitutes defaults when the info or config is null. The initial
 * and maximum counts also replace values of 0 or below with 10. getDynamicCount combines the
 * maximum count with the video duration from AdVideoInfo, and writeTo serialises every parsed
 * field except the url flag into a nested object.
 */
package com.bytedance.sdk.openadsdk.core.config;

import obfuscation.strings.runtime.codec.bytes.ByteArrayStringDecoder;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.protect.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequestConfig {
    private int initialCount;
    private int maxCount;
    private int minCount;
    private int extraCount;
    private boolean forceRefresh;
    private int mode;
    private int limit;


    /**
     * True only when the second nested object exists and its string field is non-empty; false
     * otherwise.
     */
    private boolean hasUrl;
    public AdRequestConfig(JSONObject json) {
        // Null input returns before any assignment, so initialCount and maxCount stay 0; the
        // static getters still report 10 for them because they treat 0 or below as unset.
        if (json == null) {
            return;
        }
        JSONObject obj = json.optJSONObject(StringDecoder.decode(new byte[]{}, 193));
        if (obj != null) {
            initialCount = obj.optInt(StringDecoder.decode(new byte[]{}, 192), 10);
            maxCount = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 114), 10);
            minCount = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 103), 0);
            extraCount = obj.optInt(StringDecoder.decode(new byte[]{}, 98), 0);
            forceRefresh = obj.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 114), false);
            mode = obj.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 102), 0);
            limit = obj.optInt(StringDecoder.decode(new byte[]{}, 216), 0);
        } else {
            initialCount = 10;
            maxCount = 10;
        }
        JSONObject log = json.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 226));
        if (log != null) {
            hasUrl = !TextUtils.isEmpty(log.optString(StringDecoder.decode(new byte[]{}, 202)));
        }
        
    }

    public static boolean hasUrl(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return false;
        }
        return config.hasUrl;
    }

    public static int getInitialCount(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 10;
        }
        // Example: a configured initial count of 0 or -5 is reported as 10, while 3 is reported as
        // 3.
        if (config.initialCount > 0) {
            return config.initialCount;
        }
        return 10;
    }

    public static int getMaxCount(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 10;
        }
        if (config.maxCount > 0) {
            return config.maxCount;
        }
        return 10;
    }

    public static int getMinCount(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.minCount;
    }

    public static int getExtraCount(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 0;
        }
        return config.extraCount;
    }

    public static boolean isForceRefresh(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return false;
        }
        return config.forceRefresh;
    }

    /**
     * Without a config the limit is 25, but a config whose limit key is missing reports its parsed
     * default of 0, so the two cases give different results.
     */
    public static int getLimit(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 25;
        }
        return config.limit;
    }

    private static AdRequestConfig getConfig(AdInfo3 adInfo) {
        if (adInfo == null) {
            return null;
        }
        return adInfo.getRequestConfig();
    }

    // In mode 1 the count follows the video duration, capped at 60.
    public static int getDynamicCount(AdInfo3 adInfo) {
        AdRequestConfig config = getConfig(adInfo);
        if (config == null) {
            return 10;
        }
        // Example in mode 1 with a max count of 10: a duration of 45 gives 45, 90 is capped to 60,
        // and 5 is raised to 10; the larger of the two is cast to int before the cap.
        if (config.mode == 1) {
            return Math.min((int) Math.max(AdVideoInfo.getVideoDuration(adInfo), getMaxCount(adInfo)), 60);
        }
        // Any other mode returns getMaxCount, which is always positive because it replaces 0 or
        // below with 10.
        return getMaxCount(adInfo);
    }

    public void writeTo(JSONObject json) {
        // hasUrl is not written; on a JSONException the error is logged and json is left without
        // the nested key, since the nested object is attached only after all its fields are put.
        try {
            JSONObject obj = new JSONObject();
            obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 101), initialCount);
            obj.put(StringDecoder.decode(new byte[]{}, 68), maxCount);
            obj.put(StringDecoder.decode(new byte[]{}, 145), minCount);
            obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 136), extraCount);
            obj.put(StringDecoder.decode(new byte[]{}, 108), forceRefresh);
            obj.put(ByteArrayStringDecoder.decode(new byte[]{}, 208), mode);
            obj.put(StringDecoder.decode(new byte[]{}, 48), limit);
            json.put(StringDecoder.decode(new byte[]{}, 72), obj);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }
}
