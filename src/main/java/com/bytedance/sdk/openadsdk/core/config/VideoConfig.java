/*
 * Parses an optional nested video-settings object; finding that object is what marks a config
 * enabled. The private setters bound play type, mode and retry limit to allowed values and pick a
 * default label from the mode, while delay is stored as given. The static getters resolve the
 * config from an AdInfo3 via getVideoConfig and return fixed defaults when there is none, but a
 * disabled config returns its unset fields: 0 for play type, mode and delay and null for the
 * label. writeTo emits the nested object again only when enabled.
 */
package com.bytedance.sdk.openadsdk.core.config;

import android.text.TextUtils;

import com.bytedance.sdk.component.utils.LogUtils;
import com.bytedance.sdk.openadsdk.core.live.LiveRoomManager;
import com.strings.internal.decode.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoConfig {
    private boolean enabled = false;
    private int playType;
    private String label;
    /**
     * vcJson must be non-null, since it is read without a check.
     */
    public VideoConfig(JSONObject vcJson) {
        JSONObject vcObj = vcJson.optJSONObject(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 23));
        if (vcObj != null) {
            enabled = true;
            setPlayType(vcObj.optInt(StringDecoder.decode(new byte[]{}, 48), 1));
            setMode(vcObj.optInt(StringDecoder.decode(new byte[]{}, 153), 1));
            // Must run after setMode, because setLabel picks its default label from mode.
            setLabel(vcObj.optString(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 126)));
            setDelay(vcObj.optInt(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 63), 5));
            // Values at or below 3 are raised to 3; a missing key gives 10.
            setRetryLimit(vcObj.optInt(StringDecoder.decode(new byte[]{}, 180), 10));
        }
    }

    private static VideoConfig getConfig(AdInfo3 info) {
        if (info == null) return null;
        return info.getVideoConfig();
    }

    /**
     * No config or a disabled one counts as playable; otherwise only play type 1 does.
     */
    public static boolean isPlayable(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return true;
        if (!config.enabled) return true;
        return config.playType == 1;
    }

    /**
     * True only for an enabled config whose ad LiveRoomManager reports as a live ad and whose play
     * type is 3 or 4.
     */
    public static boolean isSpecialType(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return false;
        if (!config.enabled) return false;
        if (LiveRoomManager.getInstance().isLiveAd(info)) {
            int i = config.playType;
            return i == 3 || i == 4;
        }
        return false;
    }

    /**
     * No config gives 1; a disabled config gives 0, since setPlayType never ran, and an enabled
     * one 1 to 4.
     */
    public static int getPlayType(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return 1;
        return config.playType;
    }

    public static boolean isEnabled(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return false;
        return config.enabled;
    }

    /**
     * No config gives 1; a disabled config gives 0, an enabled one 1 to 3.
     */
    public static int getMode(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return 1;
        return config.mode;
    }

    private int mode;

    /**
     * No config gives a decoded default text; a disabled config gives null, as setLabel never ran.
     */
    public static String getLabel(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return StringDecoder.decode(new byte[]{}, 126);
        return config.label;
    }

    /**
     * A disabled config writes nothing; on a JSONException the error is logged and no nested
     * object is added.
     */
    public void writeTo(JSONObject jsonObject) {
        if (!enabled) return;
        JSONObject vcObj = null;
        try {
            vcObj = new JSONObject();
            vcObj.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 35), playType);
            vcObj.put(StringDecoder.decode(new byte[]{}, 222), mode);
            vcObj.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 45), label);
            vcObj.put(StringDecoder.decode(new byte[]{}, 186), delay);
            vcObj.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 208), retryLimit);
            jsonObject.put(guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 0), vcObj);
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Anything outside 1 to 4 becomes 1; for example 7 gives 1.
     */
    private void setPlayType(int type) {
        this.playType = (type == 2 ||
                type == 3 ||
                type == 4 ||
                type == 1) ? type : 1;
    }

    /**
     * Anything outside 1 to 3 becomes 1; for example 0 gives 1.
     */
    private void setMode(int mode) {
        this.mode = (mode == 1 ||
                mode == 2 ||
                mode == 3) ? mode : 1;
    }

    /**
     * An empty label is replaced by one of two decoded defaults, the first when mode is 3.
     */
    private void setLabel(String label) {
        if (TextUtils.isEmpty(label)) {
            if (mode == 3) {
                label = guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 135);
            } else {
                label = guard.strings.runtime.text.codec.StringDecoder.decode(new byte[]{}, 149);
            }
        }
        this.label = label;
    }

    /**
     * Stores the value as given, even negative; getDelay raises it to 0 when read.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    private void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit <= 3 ? 3 : retryLimit;
    }

    private int delay;
    private int retryLimit;

    /**
     * No config gives 5; otherwise negatives become 0, for example -2 gives 0, and a disabled
     * config also gives 0.
     */
    public static int getDelay(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return 5;
        return Math.max(config.delay, 0);
    }

    /**
     * No config gives 10; a disabled config's unset 0 becomes 3 through Math.max.
     */
    public static int getRetryLimit(AdInfo3 info) {
        VideoConfig config = getConfig(info);
        if (config == null) return 10;
        return Math.max(config.retryLimit, 3);
    }
}
