/*
 * Copies reward-video interact settings between an AdMatrixInfo.RewardVideoInteractInfo and a
 * JSONObject in both directions. parseJson and toJson only cast the model and hand it to the
 * private static readFields and writeFields, which hold all the per-field logic; every key comes
 * from a decoder call at its point of use. Reading fills every field from the object, including a
 * fresh StyleInfo parsed from a nested object. Writing adds the strings, style and styleInfo under
 * their own rules, while the five timing and limit counters are always written.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.internal.codec.primary.StringDecoder;

import com.stringprotect.codec.secondary.SecondaryStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel type, so callers must pass a
        // RewardVideoInteractInfo.
        readFields((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoInteractInfo) model, json);
    }

    private static void readFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        // A null object leaves the model untouched, so it keeps the values it already held and
        // nothing is reset to defaults.
        if (json == null) {
            return;
        }
        rewardVideoInteractInfo.templateId = json.optString(StringDecoder.decode(new byte[]{}, 113));
        // optString yields the text "null" when the key maps to JSONObject.NULL; this comparison
        // turns that text, and a literal "null" string, into the empty string, so the field never
        // holds it.
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        // A missing or non-numeric value falls back to a default parsed from a decoded string; new
        // Integer throws NumberFormatException if that string is not an integer, and it is parsed
        // again on every call.
        rewardVideoInteractInfo.showTime = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 75), new Integer(StringDecoder.decode(new byte[]{}, 162)).intValue());
        rewardVideoInteractInfo.duration = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 58), new Integer(StringDecoder.decode(new byte[]{}, 79)).intValue());
        rewardVideoInteractInfo.rewardTime = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 142), new Integer(StringDecoder.decode(new byte[]{}, 200)).intValue());
        rewardVideoInteractInfo.intervalShow = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 30), new Integer(StringDecoder.decode(new byte[]{}, 74)).intValue());
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(StringDecoder.decode(new byte[]{}, 171), new Integer(StringDecoder.decode(new byte[]{}, 36)).intValue());
        // Unlike the counters above, style has no explicit default, so a missing key reads as 0,
        // which writeFields treats as unset.
        rewardVideoInteractInfo.style = json.optInt(SecondaryStringDecoder.decode(new byte[]{}, 240));
        rewardVideoInteractInfo.successfulMsg = json.optString(SecondaryStringDecoder.decode(new byte[]{}, 194));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        rewardVideoInteractInfo.errorMsg = json.optString(StringDecoder.decode(new byte[]{}, 222));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        // A new StyleInfo is assigned before parsing, so styleInfo is non-null afterwards even
        // when the nested object is missing and optJSONObject returns null.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(json.optJSONObject(StringDecoder.decode(new byte[]{}, 186)));
    }

    private static JSONObject writeFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        // When no target object is supplied, a new one is created and returned, so the caller
        // always gets a non-null result.
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = rewardVideoInteractInfo.templateId;
        // Null and empty strings are skipped; readFields stores an absent string as empty, so
        // empty is treated as unset.
        if (templateId != null && !templateId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 103), rewardVideoInteractInfo.templateId);
        }
        // These five ints are written unconditionally, even when 0, unlike style below, which is
        // left out at 0.
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 64), rewardVideoInteractInfo.showTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 188), rewardVideoInteractInfo.duration);
        com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 94), rewardVideoInteractInfo.rewardTime);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 23), rewardVideoInteractInfo.intervalShow);
        com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 195), rewardVideoInteractInfo.dayMaxLimit);
        // A style of 0 is left out; 0 is the value readFields produces for a missing key.
        if (rewardVideoInteractInfo.style != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 139), rewardVideoInteractInfo.style);
        }
        String successfulMsg = rewardVideoInteractInfo.successfulMsg;
        if (successfulMsg != null && !successfulMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, SecondaryStringDecoder.decode(new byte[]{}, 220), rewardVideoInteractInfo.successfulMsg);
        }
        String errorMsg = rewardVideoInteractInfo.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 205), rewardVideoInteractInfo.errorMsg);
        }
        // styleInfo is passed to putModel as it stands, including when it is null because the
        // model was never parsed.
        com.kwad.sdk.utils.JsonUtils.putModel(json, StringDecoder.decode(new byte[]{}, 243), rewardVideoInteractInfo.styleInfo);
        return json;
    }
}
