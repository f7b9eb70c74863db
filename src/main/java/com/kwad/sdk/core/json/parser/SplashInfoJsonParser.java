/*
 * Maps splash-ad display settings between an AdInfo.AdSplashInfo model and a JSONObject, in both
 * directions. parseJson and toJson only cast the model and delegate to the two static helpers.
 * JSON keys and some defaults are not literals; each comes from a StringDecoder or StringTable
 * decode call. Parsing overwrites the model's fields in place and rebuilds its nested CutRuleInfo,
 * while serializing writes some fields always and others only when they hold a non-default value.
 */
package com.kwad.sdk.core.json.parser;

import text.codec.text.runtime.runtime.StringDecoder;

import com.cipher.strings.table.StringTable;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast accepts only AdInfo.AdSplashInfo models; any other JsonModel throws
        // ClassCastException.
        parseSplashInfo((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toSplashJson((AdInfo.AdSplashInfo) jsonModel, jSONObject);
    }

    private static void parseSplashInfo(AdInfo.AdSplashInfo adSplashInfo, JSONObject jSONObject) {
        // A null source leaves every field, cutRuleInfo included, unchanged rather than reset.
        if (jSONObject == null) {
            return;
        }
        // The fallback comes from decoded text through new Integer, which throws
        // NumberFormatException unless that text is an integer. This value is used when the key is
        // missing or not numeric, where the one-argument optInt would give 0.
        adSplashInfo.logoPosition = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 183), new Integer(StringDecoder.decode(new byte[]{}, 197)).intValue());
        adSplashInfo.mute = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 208), new Integer(StringTable.decode(new byte[]{}, 241)).intValue());
        adSplashInfo.skipType = jSONObject.optInt(StringTable.decode(new byte[]{}, 158));
        adSplashInfo.skipTips = jSONObject.optString(StringTable.decode(new byte[]{}, 222));
        // optString may return the text of JSONObject.NULL for a JSON null. That text is mapped to
        // "", which toJson treats as absent.
        if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
            adSplashInfo.skipTips = "";
        }
        adSplashInfo.speakerMuteIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 219));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
            adSplashInfo.speakerMuteIconUrl = "";
        }
        adSplashInfo.speakerIconUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 141));
        if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
            adSplashInfo.speakerIconUrl = "";
        }
        adSplashInfo.imageDisplaySecond = jSONObject.optInt(StringTable.decode(new byte[]{}, 140), new Integer(StringDecoder.decode(new byte[]{}, 168)).intValue());
        adSplashInfo.videoDisplaySecond = jSONObject.optInt(StringTable.decode(new byte[]{}, 3), new Integer(StringTable.decode(new byte[]{}, 121)).intValue());
        adSplashInfo.countdownShow = jSONObject.optInt(StringTable.decode(new byte[]{}, 47));
        adSplashInfo.fullScreenClickSwitch = jSONObject.optInt(StringTable.decode(new byte[]{}, 44));
        adSplashInfo.skipButtonPosition = jSONObject.optInt(StringTable.decode(new byte[]{}, 79));
        adSplashInfo.splashShowClickButtonSwitch = jSONObject.optInt(StringTable.decode(new byte[]{}, 164), new Integer(StringTable.decode(new byte[]{}, 147)).intValue());
        adSplashInfo.skipSecond = jSONObject.optInt(StringTable.decode(new byte[]{}, 17));
        // Missing or unconvertible keys read as false here and as NaN for the optDouble below.
        adSplashInfo.impressionStatisticalChangeSwitch = jSONObject.optBoolean(StringTable.decode(new byte[]{}, 145));
        adSplashInfo.impressionLimitSize = jSONObject.optDouble(StringDecoder.decode(new byte[]{}, 253));
        // Each parse replaces any earlier CutRuleInfo with a new one. The new one is fed the
        // nested object, which is null if that key is missing or not an object.
        adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
        adSplashInfo.cutRuleInfo.parseJson(jSONObject.optJSONObject(StringTable.decode(new byte[]{}, 155)));
    }

    private static JSONObject toSplashJson(AdInfo.AdSplashInfo adSplashInfo, JSONObject jSONObject) {
        // Fields go into the caller's object when one is given; that same object is returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // This field and mute, the two display times and splashShowClickButtonSwitch are always
        // written; they are the ints whose parse reads use a decoded default.
        JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 228), adSplashInfo.logoPosition);
        JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 79), adSplashInfo.mute);
        // The remaining fields are skipped when they hold zero, false or an empty or null string.
        // A re-parse then reads them back as the same 0, false or "".
        if (adSplashInfo.skipType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 6), adSplashInfo.skipType);
        }
        if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 17), adSplashInfo.skipTips);
        }
        if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 113), adSplashInfo.speakerMuteIconUrl);
        }
        if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 175), adSplashInfo.speakerIconUrl);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 85), adSplashInfo.imageDisplaySecond);
        JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 55), adSplashInfo.videoDisplaySecond);
        if (adSplashInfo.countdownShow != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 39), adSplashInfo.countdownShow);
        }
        if (adSplashInfo.fullScreenClickSwitch != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 70), adSplashInfo.fullScreenClickSwitch);
        }
        if (adSplashInfo.skipButtonPosition != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 63), adSplashInfo.skipButtonPosition);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 166), adSplashInfo.splashShowClickButtonSwitch);
        if (adSplashInfo.skipSecond != 0) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 176), adSplashInfo.skipSecond);
        }
        if (adSplashInfo.impressionStatisticalChangeSwitch) {
            JsonUtils.putValue(jSONObject, StringTable.decode(new byte[]{}, 45), adSplashInfo.impressionStatisticalChangeSwitch);
        }
        if (adSplashInfo.impressionLimitSize != 0.0d) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 250), adSplashInfo.impressionLimitSize);
        }
        JsonUtils.putJsonModel(jSONObject, StringTable.decode(new byte[]{}, 172), adSplashInfo.cutRuleInfo);
        return jSONObject;
    }
}
