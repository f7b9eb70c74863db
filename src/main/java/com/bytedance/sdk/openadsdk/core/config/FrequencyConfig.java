/*
 * Reads a single limit value from JSON and serves it through static getLimit, which resolves the
 * config from an AdInfo3 and adds a check on the app id in SdkContext. getRatioFlag is independent
 * of the limit: it builds a video model for the ad and turns its resolution text into a 0 or 1
 * flag.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.model.VideoModel;
import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.strings.internal.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyConfig {
    public FrequencyConfig(JSONObject jsonObject) {
        if (jsonObject == null) return;
        // A missing key gives 0.
        limit = jsonObject.optInt(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 101), 0);
    }

    private int limit = 0;

    private static FrequencyConfig getConfig(AdInfo3 info) {
        if (info == null) return null;
        return info.getFrequencyConfig();
    }

    public void writeTo(JSONObject jsonObject) {
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, 192), limit);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * The result is always 0 or 1: a null config or a limit outside 0..1 gives 0 (limit 5 gives 0
     * at once); with an empty app id, 1 is returned unless AdConfig4.isExempt(info) is true;
     * otherwise the stored limit is returned.
     */
    public static int getLimit(AdInfo3 info) {
        FrequencyConfig config = getConfig(info);
        if (config == null) return 0;
        if (!(config.limit >= 0 && config.limit <= 1)) {
            return 0;
        }

        if (TextUtils.isEmpty(SdkContext.getInstance().getAppId())) {
            if (!AdConfig4.isExempt(info)) {
                return 1;
            }
        }

        return config.limit;
    }

    // 1 when the first number of the video value is larger than the second, else 0
    public static int getRatioFlag(AdInfo3 info, int playScene) {
        // A null model leaves resolution null, which gives 0 below.
        VideoModel model = AdVideoInfo.buildVideoModel(info, playScene);
        String resolution = null;

        if (model != null) {
            resolution = model.getResolution();
        }

        try {
            if (TextUtils.isEmpty(resolution)) {
                return 0;
            }
            // Needs at least two parts split on a decoded separator; non-numeric parts throw
            // NumberFormatException, caught to give 0. For parts 1280 and 720 the result is 1; for
            // 720 and 1280, or equal numbers, it is 0.
            String[] split = resolution.split(StringDecoder.decode(new byte[]{}, 222));
            if (split.length < 2) {
                return 0;
            }
            int x = Integer.parseInt(split[0]);
            int y = Integer.parseInt(split[1]);
            if (x > y) {
                return 1;
            } else {
                return 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
