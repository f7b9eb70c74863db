/*
 * Holds the limit settings parsed from an ad's nested JSON object and decides, through static
 * helpers that take an ad, whether a limited display is allowed and what text and count to use.
 * Each helper resolves the ad's own config through getConfig and falls back to a fixed value when
 * the ad or its config is null. shouldShow and reportShow apply the same gates: config present,
 * not a test ad, ad type other than 2, enabled, today's count below the daily limit from settings.
 * getTodayCount and incrementDailyCount read a saved day stamp and count from a key-value store,
 * and a count from an earlier day is treated as zero.
 */
package com.bytedance.sdk.openadsdk.core.config;

import stringguard.runtime.codec.strings.support.PlaceholderStub;

import android.text.TextUtils;

import com.bytedance.sdk.component.storage.prefs.KeyValueStore;
import com.textcodec.strings.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.report.AdEventReporter;
import com.bytedance.sdk.openadsdk.core.util.HttpClientFactory;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class AdLimitConfig {

    /**
     * True only when the constructor found the nested config object; reportShow, shouldShow and
     * writeToJson do nothing when it is false.
     */
    private boolean enabled;
    private boolean forbidden;
    private int maxCount;
    private int mode;
    private int type;

    private String message;
    private String tip;



    /**
     * A null argument or a missing nested object leaves every field at its Java default, so
     * enabled stays false and the strings stay null.
     */
    public AdLimitConfig(JSONObject info) {
        if (info == null) {
            return;
        }
        JSONObject config = info.optJSONObject(PlaceholderStub.decode(new byte[] {}, 62));
        if (config != null) {
            this.enabled = true;
            forbidden = config.optBoolean(PlaceholderStub.decode(new byte[] {}, 224), false);
            // Missing keys fall back to a limit of 5 and mode 2, so an empty nested object still
            // yields an enabled config.
            maxCount = config.optInt(PlaceholderStub.decode(new byte[] {}, 60), 5);
            mode = config.optInt(PlaceholderStub.decode(new byte[] {}, 231), 2);
            message = config.optString(PlaceholderStub.decode(new byte[] {}, 91), PlaceholderStub.decode(new byte[] {}, 43));
            type = config.optInt(StringDecoder.decode(new byte[] {}, 241), 0);
            // The tip is read from a different key, with a different fallback text, depending on
            // whether type is 1.
            if (type == 1) {
                tip = config.optString(StringDecoder.decode(new byte[] {}, 64), PlaceholderStub.decode(new byte[] {}, 130));
            } else {
                tip = config.optString(StringDecoder.decode(new byte[] {}, 162), StringDecoder.decode(new byte[] {}, 252));
            }
        }
    }

    /**
     * Shared entry point for the static helpers; it returns null for a null ad or for an ad that
     * carries no config.
     */
    private static AdLimitConfig getConfig(AdInfo3 ad) {
        if (ad == null) {
            return null;
        }
        return ad.getAdLimitConfig();
    }

    public static int getType(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return 0;
        }
        return config.type;
    }

    /**
     * With no config the ad is treated as forbidden.
     */
    public static boolean isForbidden(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return true;
        }
        return config.forbidden;
    }

    public static String getMessage(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return PlaceholderStub.decode(new byte[] {}, 96);
        }
        // A present but empty message is replaced by a fixed fallback, which is separate from the
        // one used when there is no config.
        if (TextUtils.isEmpty(config.message)) {
            return PlaceholderStub.decode(new byte[] {}, 250);
        }
        return config.message;
    }

    public static String getTip(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return PlaceholderStub.decode(new byte[] {}, 123);
        }

        // getType resolves the same config again, so this branch follows config.type; each branch
        // substitutes its own fallback for an empty tip.
        if (getType(ad) == 1) {
            if (TextUtils.isEmpty(config.tip)) {
                return StringDecoder.decode(new byte[] {}, 146);
            } else {
                return config.tip;
            }
        } else {
            if (TextUtils.isEmpty(config.tip)) {
                return StringDecoder.decode(new byte[] {}, 23);
            } else {
                return config.tip;
            }
        }
    }

    public static void reportShow(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return;
        }

        // The gates run in the same order as in shouldShow, so the reporting here matches the show
        // decision.
        if (ad.isTestAd()) {
            return;
        }

        if (ad.getAdType() == 2){
            return;
        }

        if (!config.enabled) {
            return;
        }

        if (getTodayCount() >= SdkContext.getSettings().getDailyShowLimit()) {
            return;
        }

        // The first event is sent whenever every gate passes. The second is sent only when the
        // ad's materials or links are incomplete.
        AdEventReporter.sendSimpleEvent(ad, PlaceholderStub.decode(new byte[] {}, 39), PlaceholderStub.decode(new byte[] {}, 60));
        if (!isAdComplete(ad)) {
            AdEventReporter.sendSimpleEvent(ad, PlaceholderStub.decode(new byte[] {}, 235), PlaceholderStub.decode(new byte[] {}, 157));
        }
    }

    public static boolean isSpecialMode(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            // A missing config counts as special mode, whereas a config with mode 2 or any other
            // value except 1 does not.
            return true;
        }
        return config.mode == 1;
    }

    /**
     * An ad is complete only if both the primary material and the first list entry are valid, the
     * title is non-empty, and there is a target URL or a non-empty deep link URL.
     */
    public static boolean isAdComplete(AdInfo3 ad) {
        if (ad == null) {
            return false;
        }
        if (ad.getPrimaryMaterial() == null || !ad.getPrimaryMaterial().isValid()) {
            return false;
        }

        if (ad.getMaterialList() == null || ad.getMaterialList().isEmpty()) {
            return false;
        }

        if (!ad.getMaterialList().get(0).isValid()) {
            return false;
        }

        if (TextUtils.isEmpty(ad.getTitle())) {
            return false;
        }

        if (TextUtils.isEmpty(ad.getTargetUrl())) {
            // The deep link is checked only when the target URL is empty, so either one is enough.
            if (ad.getDeepLinkInfo() == null || TextUtils.isEmpty(ad.getDeepLinkInfo().getDeepLinkUrl())) {
                return false;
            }

        }

        return true;
    }

    public static int getMaxCount(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return 5;
        }
        // Valid range is 1 to 5. A stored 0, a negative value or 8 all give 5, while 3 is returned
        // as is.
        if (config.maxCount > 0 && config.maxCount <= 5) {
            return config.maxCount;
        }
        return 5;
    }

    public void writeToJson(JSONObject obj) {
        try {
            // A disabled config adds no key to obj.
            if (this.enabled) {
                JSONObject json = new JSONObject();
                json.put(PlaceholderStub.decode(new byte[] {}, 230), forbidden);
                json.put(StringDecoder.decode(new byte[] {}, 134), maxCount);
                json.put(StringDecoder.decode(new byte[] {}, 200), mode);
                json.put(StringDecoder.decode(new byte[] {}, 52), message);
                json.put(PlaceholderStub.decode(new byte[] {}, 167), tip);
                json.put(PlaceholderStub.decode(new byte[] {}, 246), type);
                obj.put(PlaceholderStub.decode(new byte[] {}, 229), json);
            }
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.Logger.logException(e);
        }
    }


    // The day the daily count is stored under: year and day of the year
    private static int currentDay() {
        Calendar calendar = Calendar.getInstance();
        // Day 45 of year Y gives Y*1000+45. Because the day of the year never exceeds 366, two
        // dates never map to the same value.
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    // The stored count only counts when it was saved on the current date
    public static int getTodayCount() {
        int currentDay = currentDay();
        KeyValueStore sp = HttpClientFactory.getKeyValueStore(null);
        int savedDay = sp.getInt(PlaceholderStub.decode(new byte[] {}, 143), - 1);
        int savedCount = sp.getInt(StringDecoder.decode(new byte[] {}, 176), 0);
        // A count saved on an earlier day, or no saved day (-1), yields 0.
        if (savedDay == currentDay) {
            return savedCount;
        } else {
            return 0;
        }
    }

    public static boolean shouldShow(AdInfo3 ad) {
        AdLimitConfig config = getConfig(ad);
        if (config == null) {
            return false;
        }
        if (ad.isTestAd()) {
            return false;
        }

        if (ad.getAdType() == 2){
            return false;
        }

        if (!config.enabled) {
            return false;
        }

        if (getTodayCount() >= SdkContext.getSettings().getDailyShowLimit()) {
            return false;
        }

        if (!isAdComplete(ad)) {
            return false;
        }

        // Reached only after every gate has passed, including the completeness check that
        // reportShow uses only to pick its second event.
        return config.enabled;
    }

    public static void incrementDailyCount() {
        int currentDay = currentDay();
        KeyValueStore sp = HttpClientFactory.getKeyValueStore(null);
        int savedDay = sp.getInt(PlaceholderStub.decode(new byte[] {}, 142), - 1);
        int savedCount = sp.getInt(PlaceholderStub.decode(new byte[] {}, 30), 0);
        // A new day restarts the count at 0 before the increment, so the first call of a day
        // stores 1.
        if (savedDay == currentDay) {

        } else {
            savedCount = 0;
        }
        savedCount += 1;
        // The day stamp is written before the count. Both come from the same currentDay() value
        // computed at the start.
        sp.putInt(StringDecoder.decode(new byte[] {}, 79), currentDay);
        sp.putInt(StringDecoder.decode(new byte[] {}, 225), savedCount);
    }

}
