/*
 * Converts an ad's conversion settings (AdInfo.AdConversionInfo) to and from org.json objects as
 * the JsonParser for that model. parseJson and toJson only cast the model and hand it to two
 * static helpers that share no state. Parsing assigns every known field from the object. Absent
 * values become zero, false or an empty string, and five numeric fields instead take a fallback
 * decoded from a string. Serializing leaves out most fields that hold those parse-side defaults,
 * so the output stays sparse.
 */
package com.kwad.sdk.core.json.parser;

import encoded.keys.support.bytes.codec.ByteArrayStringDecoder;

import com.encoded.strings.runtime.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// JSON keys are kept encoded and decoded at runtime.
public final class AdConversionInfoJson implements JsonParser {
    /**
     * The cast throws ClassCastException if the model is not an AdConversionInfo, so this parser
     * must only be paired with that model type.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        parseConversionInfo((AdInfo.AdConversionInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return toConversionJson((AdInfo.AdConversionInfo) model, jSONObject);
    }

    /**
     * A null object returns early and leaves every field as it was. Otherwise each field below is
     * assigned whether or not its key is present, so values from an earlier parse are overwritten,
     * not merged.
     */
    private static void parseConversionInfo(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A literal "null" string value is treated as empty.
        adConversionInfo.h5Url = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 28));
        // Only the exact text null is cleared here. A missing key already yields an empty string
        // from optString.
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        // optInt yields 0 for a missing or unconvertible value, so h5Type cannot tell an absent
        // key from an explicit zero.
        adConversionInfo.h5Type = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 225));
        adConversionInfo.deeplinkUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 232));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // The list is rebuilt on every parse. deeplinkConf is therefore empty, not null, when the
        // array key is absent, and earlier entries are discarded.
        adConversionInfo.deeplinkConf = new ArrayList();
        JSONArray optJSONArray = jSONObject.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 62));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                AdInfo.AdConversionInfo.DeeplinkItemInfo deeplinkItemInfo = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                // optJSONObject returns null for an entry that is not an object, but the item is
                // still appended. The list keeps one element per array slot, so an array of three
                // entries yields three items.
                deeplinkItemInfo.parseJson(optJSONArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add(deeplinkItemInfo);
            }
        }
        adConversionInfo.deeplinkExtra = jSONObject.optString(StringDecoder.decode(new byte[]{}, 135));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.adExt = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 229));
        if (JSONObject.NULL.toString().equals(adConversionInfo.adExt)) {
            adConversionInfo.adExt = "";
        }
        // optBoolean gives false for a missing key, which matches the false check used when
        // serializing.
        adConversionInfo.appSecondConfirmationSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 93));
        adConversionInfo.h5SecondConfirmationSwitch = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 190));
        adConversionInfo.appDownloadUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 176));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 210));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 251));
        // Unlike the plain optInt calls, a missing key here falls back to a number parsed from a
        // decoded string instead of 0. The same pattern repeats for the interception timeout, both
        // deeplink time limits and the back-off time.
        adConversionInfo.retryH5TimeStep = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 179), new Integer(StringDecoder.decode(new byte[]{}, 85)).intValue());
        adConversionInfo.playableUrl = jSONObject.optString(StringDecoder.decode(new byte[]{}, 211));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        // Nested models are created anew on each parse and handed the sub-object, which is null
        // when the key is missing. What happens with that null is decided inside
        // PlayableStyleInfo.parseJson.
        adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo();
        adConversionInfo.playableStyleInfo.parseJson(jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 73)));
        adConversionInfo.liveServiceToken = jSONObject.optString(StringDecoder.decode(new byte[]{}, 189));
        if (JSONObject.NULL.toString().equals(adConversionInfo.liveServiceToken)) {
            adConversionInfo.liveServiceToken = "";
        }
        // optLong gives 0 when the key is absent, matching the zero check used when serializing.
        adConversionInfo.liveVisitorId = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 101));
        adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo();
        adConversionInfo.smallAppJumpInfo.parseJson(jSONObject.optJSONObject(ByteArrayStringDecoder.decode(new byte[]{}, 241)));
        adConversionInfo.webUriSourceType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, 142));
        adConversionInfo.callbackUrl = jSONObject.optString(ByteArrayStringDecoder.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, 156));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        adConversionInfo.blockCallbackIfSpam = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 235));
        adConversionInfo.needDeeplinkReplaceAdapta = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 246));
        adConversionInfo.interceptH5JumpAppMkt = jSONObject.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 93));
        adConversionInfo.interceptH5JumpTimeOut = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 125), new Integer(StringDecoder.decode(new byte[]{}, 74)).intValue());
        adConversionInfo.h5DeeplinkLimitedTimeMs = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 173), new Integer(ByteArrayStringDecoder.decode(new byte[]{}, 11)).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = jSONObject.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 40), new Integer(StringDecoder.decode(new byte[]{}, 92)).intValue());
        adConversionInfo.isSupportKeepPlaying = jSONObject.optBoolean(StringDecoder.decode(new byte[]{}, 220));
        // Both the lookup and its fallback are longs, so the back-off value is not narrowed to int
        // range.
        adConversionInfo.keepPlayingBackOffTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, 55), new Long(ByteArrayStringDecoder.decode(new byte[]{}, 140)).longValue());
    }

    /**
     * A null target gets a fresh object. Otherwise keys are written into the caller's object, and
     * that same object is returned.
     */
    private static JSONObject toConversionJson(AdInfo.AdConversionInfo adConversionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty strings are skipped, as are ints and longs equal to 0 and booleans that
        // are false. These match what parsing yields for an absent key, so leaving them out
        // changes nothing on a reparse, except that a null string comes back as an empty one.
        if (adConversionInfo.h5Url != null && !adConversionInfo.h5Url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 110), adConversionInfo.h5Url);
        }
        if (adConversionInfo.h5Type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 2), adConversionInfo.h5Type);
        }
        if (adConversionInfo.deeplinkUrl != null && !adConversionInfo.deeplinkUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 5), adConversionInfo.deeplinkUrl);
        }
        // The list is written even when empty, and how its elements are converted depends on
        // JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 70), adConversionInfo.deeplinkConf);
        if (adConversionInfo.deeplinkExtra != null && !adConversionInfo.deeplinkExtra.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 136), adConversionInfo.deeplinkExtra);
        }
        if (adConversionInfo.adExt != null && !adConversionInfo.adExt.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 160), adConversionInfo.adExt);
        }
        if (adConversionInfo.appSecondConfirmationSwitch) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 234), adConversionInfo.appSecondConfirmationSwitch);
        }
        if (adConversionInfo.h5SecondConfirmationSwitch) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 50), adConversionInfo.h5SecondConfirmationSwitch);
        }
        if (adConversionInfo.appDownloadUrl != null && !adConversionInfo.appDownloadUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 95), adConversionInfo.appDownloadUrl);
        }
        if (adConversionInfo.marketUrl != null && !adConversionInfo.marketUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 133), adConversionInfo.marketUrl);
        }
        if (adConversionInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 57), adConversionInfo.supportThirdDownload);
        }
        // This is written unconditionally because parsing substitutes a decoded fallback for a
        // missing key. If retryH5TimeStep were 0 and left out, a reparse could set it to that
        // fallback instead of 0. The same holds for the four numeric fields written
        // unconditionally near the end.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 102), adConversionInfo.retryH5TimeStep);
        if (adConversionInfo.playableUrl != null && !adConversionInfo.playableUrl.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 232), adConversionInfo.playableUrl);
        }
        // Nested models are passed to putModel without any null or emptiness check.
        JsonUtils.putModel(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 90), adConversionInfo.playableStyleInfo);
        if (adConversionInfo.liveServiceToken != null && !adConversionInfo.liveServiceToken.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 9), adConversionInfo.liveServiceToken);
        }
        if (adConversionInfo.liveVisitorId != 0) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 202), adConversionInfo.liveVisitorId);
        }
        JsonUtils.putModel(jSONObject, StringDecoder.decode(new byte[]{}, 40), adConversionInfo.smallAppJumpInfo);
        if (adConversionInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 172), adConversionInfo.webUriSourceType);
        }
        if (adConversionInfo.callbackUrl != null && !adConversionInfo.callbackUrl.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 56), adConversionInfo.callbackUrl);
        }
        if (adConversionInfo.callbackUrlInfo != null && !adConversionInfo.callbackUrlInfo.equals("")) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 156), adConversionInfo.callbackUrlInfo);
        }
        if (adConversionInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 67), adConversionInfo.blockCallbackIfSpam);
        }
        if (adConversionInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 72), adConversionInfo.needDeeplinkReplaceAdapta);
        }
        if (adConversionInfo.interceptH5JumpAppMkt) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 97), adConversionInfo.interceptH5JumpAppMkt);
        }
        // These numeric fields are always written, for the reason given at retryH5TimeStep.
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 53), adConversionInfo.interceptH5JumpTimeOut);
        JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 217), adConversionInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 112), adConversionInfo.playableDeeplinkLimitedTimeMs);
        if (adConversionInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(jSONObject, ByteArrayStringDecoder.decode(new byte[]{}, 234), adConversionInfo.isSupportKeepPlaying);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, 208), adConversionInfo.keepPlayingBackOffTime);
        return jSONObject;
    }
}
