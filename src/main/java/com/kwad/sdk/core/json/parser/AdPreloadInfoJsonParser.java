/*
 * Maps AdInfo.AdPreloadInfo to and from JSON, with the public JsonParser methods casting and
 * delegating to the static helpers. Reading takes a string, an int and two values with decoded
 * fallbacks through org.json opt calls. Writing leaves out an empty preloadId and a zero
 * preloadType, the same values the read side produces for absent keys, and always writes the other
 * two fields.
 */
package com.kwad.sdk.core.json.parser;

import protect.strings.runtime.codec.impl.StringDecoder;

import com.textguard.codec.alt.AltStringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes AdInfo.AdPreloadInfo fields from and to JSON.
public final class AdPreloadInfoJsonParser implements JsonParser {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        fillFromJson((AdInfo.AdPreloadInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeToJson((AdInfo.AdPreloadInfo) model, jsonObject);
    }

    private static void fillFromJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        adPreloadInfo.preloadId = jsonObject.optString(StringDecoder.decode(new byte[]{}, 178));
        // optString returns the text "null" for a JSON null value, so that text is normalised to
        // the empty string.
        if (JSONObject.NULL.toString().equals(adPreloadInfo.preloadId)) {
            adPreloadInfo.preloadId = "";
        }
        adPreloadInfo.preloadType = jsonObject.optInt(AltStringDecoder.decode(new byte[]{}, 205));
        // Both fallbacks come from decoded strings, and the int fallback is parsed with new
        // Integer, which throws NumberFormatException if the decoded text is not a decimal
        // integer.
        adPreloadInfo.preloadTips = jsonObject.optString(AltStringDecoder.decode(new byte[]{}, 194), new String(StringDecoder.decode(new byte[]{}, 146)));
        adPreloadInfo.validityPeriod = jsonObject.optInt(AltStringDecoder.decode(new byte[]{}, 66), new Integer(StringDecoder.decode(new byte[]{}, 147)).intValue());
    }

    private static JSONObject writeToJson(AdInfo.AdPreloadInfo adPreloadInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (adPreloadInfo.preloadId != null && !adPreloadInfo.preloadId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 150), adPreloadInfo.preloadId);
        }
        // A preloadType of 0, which is also what optInt gives a missing key, adds no key here,
        // while 3 would be written.
        if (adPreloadInfo.preloadType != 0) {
            JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 63), adPreloadInfo.preloadType);
        }
        // preloadTips and validityPeriod are written unconditionally, unlike the two fields above.
        JsonUtils.putValue(jsonObject, AltStringDecoder.decode(new byte[]{}, 13), adPreloadInfo.preloadTips);
        JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{}, 240), adPreloadInfo.validityPeriod);
        return jsonObject;
    }
}
