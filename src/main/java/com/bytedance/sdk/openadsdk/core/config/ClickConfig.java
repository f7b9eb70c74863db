/*
 * Parses click-related switches and limits from a nested JSON object and decides, through static
 * helpers keyed by AdInfo3, whether an ad qualifies. Each static helper fetches the instance
 * through AdConfig.getExtra and falls back to false or 0 when that is null. putJsonInto writes the
 * four fields back under a nested key.
 */
package com.bytedance.sdk.openadsdk.core.config;

import app.util.strings.codec.impl.PlaceholderStub;

import android.text.TextUtils;

import com.codec.text.impl.StringDecoder;
import com.bytedance.sdk.component.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ClickConfig {
    private boolean enabled;
    private int maxCount;
    private int minInterval;
    private boolean skipVerify;

    /**
     * True only when every check passes: an enabled config, a render type other than 1, not render
     * type 2 with show mode 3 or 7, an ad type of 5 or 15, and a non-empty description. For
     * example, render type 2 with show mode 4 and ad type 15 passes if the description has text.
     */
    public static boolean isValidClick(AdInfo3 adInfo3) {
        ClickConfig extra = AdConfig.getExtra(adInfo3);
        if (extra == null || !extra.enabled) {
            return false;
        }
        if (ExpressAdSettings.getRenderType(adInfo3) == 1) {
            return false;
        }
        if (ExpressAdSettings.getRenderType(adInfo3) == 2 && ExpressAdSettings.getShowMode(adInfo3) == 3) {
            return false;
        }
        if (ExpressAdSettings.getRenderType(adInfo3) == 2 && ExpressAdSettings.getShowMode(adInfo3) == 7) {
            return false;
        }
        if (adInfo3.getAdType() != 5 && adInfo3.getAdType() != 15) {
            return false;
        }
        return !TextUtils.isEmpty(getDescription(adInfo3));
    }

    /**
     * Gives 0 without a config, which is also the parse default.
     */
    public static int getMinInterval(AdInfo3 adInfo3) {
        ClickConfig extra = AdConfig.getExtra(adInfo3);
        if (extra == null) {
            return 0;
        }
        return extra.minInterval;
    }

    public static int getMaxCount(AdInfo3 adInfo3) {
        ClickConfig extra = AdConfig.getExtra(adInfo3);
        if (extra == null) {
            return 0;
        }
        return extra.maxCount;
    }

    public static boolean isSkipVerify(AdInfo3 adInfo3) {
        ClickConfig extra = AdConfig.getExtra(adInfo3);
        if (extra == null) {
            return false;
        }
        return extra.skipVerify;
    }

    /**
     * Unlike the other helpers this reads the ad directly rather than its config, and returns an
     * empty string for a null ad.
     */
    public static String getDescription(AdInfo3 adInfo3) {
        if (adInfo3 == null) {
            return "";
        }
        return adInfo3.getDescription();
    }

    /**
     * json itself must not be null. When the nested object is missing, all four fields keep their
     * Java defaults of false and 0.
     */
    public ClickConfig(JSONObject json) {
        JSONObject clickJson = json.optJSONObject(PlaceholderStub.decode(new byte[0], 172));
        if (clickJson != null) {
            this.enabled = clickJson.optBoolean(StringDecoder.decode(new byte[0], 204), false);
            this.skipVerify = clickJson.optBoolean(StringDecoder.decode(new byte[0], 104), false);
            this.maxCount = clickJson.optInt(PlaceholderStub.decode(new byte[0], 79), 0);
            this.minInterval = clickJson.optInt(StringDecoder.decode(new byte[0], 232), 0);
        }
    }

    /**
     * A null target is ignored. A JSONException is logged with a decoded prefix, and json is left
     * without the nested entry because that put comes last.
     */
    public void putJsonInto(JSONObject json) {
        if (json == null) {
            return;
        }
        JSONObject clickJson = new JSONObject();
        try {
            clickJson.put(StringDecoder.decode(new byte[0], 221), this.enabled);
            clickJson.put(StringDecoder.decode(new byte[0], 1), this.skipVerify);
            clickJson.put(StringDecoder.decode(new byte[0], 140), this.maxCount);
            clickJson.put(PlaceholderStub.decode(new byte[0], 10), this.minInterval);
            json.put(StringDecoder.decode(new byte[0], 131), clickJson);
        } catch (JSONException e) {
            LogUtils.logMessage(new StringBuilder(PlaceholderStub.decode(new byte[0], 63)).append(e.getMessage()).toString());
        }
    }
}
