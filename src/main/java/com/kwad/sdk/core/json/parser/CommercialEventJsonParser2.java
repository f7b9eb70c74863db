/*
 * Maps a CommercialEventInfo model to and from a JSONObject for the JsonParser interface, using
 * two int fields and three string fields. Keys are produced by decoder calls at the point of use.
 * Reading resets absent fields to 0 or "", and writing skips fields still at those defaults.
 */
package com.kwad.sdk.core.json.parser;

import app.StringDecoder.app.PlaceholderStub.cache.StringDecoder;

import com.kwad.sdk.commercial.report.CommercialEventInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;
import com.text.codec.util.TextDecoder;

import org.json.JSONObject;

/**
 * Holds no state of its own; the cast in each method throws ClassCastException for any other model
 * type.
 */
public final class CommercialEventJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseEventInfo((CommercialEventInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return serializeEventInfo((CommercialEventInfo) jsonModel, jSONObject);
    }

    /**
     * A null jsonObject leaves the model as it was; otherwise all five fields are overwritten,
     * with defaults for missing keys.
     */
    private static void parseEventInfo(CommercialEventInfo commercialEventInfo, JSONObject jsonObject) {
        // optString yields the text "null" for JSON null values; those are stored as empty strings
        if (jsonObject != null) {
            // optInt gives 0 for a missing or non-numeric value, for status and resultCode alike.
            commercialEventInfo.status = jsonObject.optInt(TextDecoder.decode(new byte[0], 28));
            commercialEventInfo.resultCode = jsonObject.optInt(StringDecoder.decode(new byte[0], 46));
            commercialEventInfo.url = jsonObject.optString(TextDecoder.decode(new byte[0], 149));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.url)) {
                commercialEventInfo.url = "";
            }
            commercialEventInfo.reportUrl = jsonObject.optString(TextDecoder.decode(new byte[0], 235));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.reportUrl)) {
                commercialEventInfo.reportUrl = "";
            }
            commercialEventInfo.eventExtra = jsonObject.optString(StringDecoder.decode(new byte[0], 21));
            if (JSONObject.NULL.toString().equals(commercialEventInfo.eventExtra)) {
                commercialEventInfo.eventExtra = "";
            }
        }
    }

    /**
     * Writes into the caller's object when it is given one, and otherwise into a new object.
     * Fields at their defaults add no key, and existing keys are never removed.
     */
    private static JSONObject serializeEventInfo(CommercialEventInfo commercialEventInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, a status of 0 is omitted, while a status of 1 is written.
        if (commercialEventInfo.status != 0) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 150), commercialEventInfo.status);
        }
        if (commercialEventInfo.resultCode != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 60), commercialEventInfo.resultCode);
        }
        String str = commercialEventInfo.url;
        // str2 is the empty-string value that marks a string field as unset.
        String str2 = "";
        // A null or empty url adds no key, matching the "" that parseEventInfo stores for a
        // missing one.
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 217), commercialEventInfo.url);
        }
        str = commercialEventInfo.reportUrl;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[0], 94), commercialEventInfo.reportUrl);
        }
        str = commercialEventInfo.eventExtra;
        if (str != null && !str.equals(str2)) {
            JsonUtils.putValue(jsonObject, TextDecoder.decode(new byte[0], 48), commercialEventInfo.eventExtra);
        }
        // This is the same instance that was passed in when it was non-null.
        return jsonObject;
    }
}
