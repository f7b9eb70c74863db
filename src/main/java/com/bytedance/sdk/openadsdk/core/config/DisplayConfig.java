/*
 * Holds four display settings for an ad (a count, a timestamp, an interval and an on/off flag),
 * reads them from JSON and writes them back, and offers static checks on AdInfo objects.
 * shouldShow combines a per-slot switch from SdkContext, the count check in isNativeReady and the
 * ShowLimiter quota, while hasMixedRatios scans a list of ads by their ratio values.
 */
package com.bytedance.sdk.openadsdk.core.config;

import textguard.runtime.cipher.internal.impl.StringCipher;

import com.stringprotect.runtime.decode.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.frequency.ShowLimiter;
import com.bytedance.sdk.openadsdk.core.util.AdUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayConfig {
    private int maxCount;
    private long timestamp;
    private int interval;
    private boolean enabled;

    /**
     * A null object yields null rather than a default config, and any missing or mistyped key
     * falls back to 0 or false, so a partial object still parses.
     */
    public static DisplayConfig fromJson(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        DisplayConfig displayConfig = new DisplayConfig();
        displayConfig.maxCount = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 99), 0);
        displayConfig.timestamp = jsonObject.optLong(StringDecoder.decode(new byte[]{}, 65), 0);
        displayConfig.interval = jsonObject.optInt(StringDecoder.decode(new byte[]{}, 63), 0);
        displayConfig.enabled = jsonObject.optBoolean(StringCipher.decrypt(new byte[]{}, 20), false);
        return displayConfig;
    }

    public int getInterval() {
        return interval;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Writes the four fields into the caller's object, adding or replacing those keys. A
     * JSONException is dropped, so keys put before the failure stay in place.
     */
    public void fillJson(JSONObject jsonObject) {
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 122), maxCount);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 144), timestamp);
            jsonObject.put(StringCipher.decrypt(new byte[]{}, 23), interval);
            jsonObject.put(StringDecoder.decode(new byte[]{}, 195), enabled);
        } catch (JSONException ignored) {
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The checks run in order and stop at the first failure, so ShowLimiter is only asked about a
     * slot that is enabled and whose config passes isNativeReady. The slot id is turned into a
     * string for both lookups.
     */
    public static boolean shouldShow(AdInfo info) {
        if(!SdkContext.getInstance().isSlotEnabled(String.valueOf(AdUtils.getSlotId(info)))) return false;
        if (!isNativeReady(info)) return false;
        return !ShowLimiter.isLimitReached(String.valueOf(AdUtils.getSlotId(info)));
    }

    /**
     * Null info or a missing config counts as not ready. Otherwise only a maxCount of exactly 1
     * passes, so 0 (the parse default) and 2 both return false.
     */
    public static boolean isNativeReady(AdInfo info) {
        if (info == null) return false;
        DisplayConfig config = info.getDisplayConfig();
        if (config == null) return false;
        return config.getMaxCount() == 1;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Returns true unless the list contains both ads with ratio 100 and ads with another ratio.
     */
    public static boolean hasMixedRatios(List<AdInfo> ads) {
        boolean has100Ratio = false;
        boolean hasNon100Ratio = false;

        // An empty list leaves both flags false and returns true, and a null list throws
        // NullPointerException here.
        for (AdInfo ad : ads) {
            float ratio = ad.getRatio();
            // This is an exact float comparison: 100.0 counts as 100, while 99.99 falls into the
            // other group.
            if (ratio == 100) {
                has100Ratio = true;
            } else {
                hasNon100Ratio = true;
            }
        }

        return !has100Ratio || !hasNon100Ratio;
    }
}
