/*
 * Maps an AdInfo.AdInsertScreenInfo to and from a JSONObject for the JsonParser interface.
 * parseJson reads each field with the opt* getters, and toJson writes the fields back through
 * JsonUtils.putValue. Both entry points cast the incoming JsonModel, so passing any other model
 * type throws ClassCastException. Every key is built at run time by a StringDecoder.decode or
 * StringCipher.decode call. Writing leaves out most fields at their zero, false or empty value,
 * while reading fills absent keys with zero, false, empty text or a decoded default.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;
import com.protect.text.codec.StringCipher;

import guard.strings.runtime.decode.impl.StringDecoder;

import org.json.JSONObject;

public final class InsertScreenInfoParser implements JsonParser {
    /**
     * Fills the given object, or a new one when it is null, and returns it. Booleans are written
     * only when true and ints only when nonzero. cycleAggregateDailyShowCount and
     * cycleAggregateInterval are written unconditionally, even when they are 0.
     */
    public static JSONObject toJsonFields(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 90), adInsertScreenInfo.cycleAggregateSwitch);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 227), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 202), adInsertScreenInfo.cycleAggregateStyle);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 66), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 77), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(jSONObject, StringCipher.decode(new byte[0], 2), adInsertScreenInfo.retainWindowStyle);
        }
        String str = adInsertScreenInfo.retainWindowText;
        // Only exact emptiness is checked. For example, null or "" adds no key, while a single
        // space is still written.
        if (!(str == null || str.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 155), adInsertScreenInfo.retainWindowText);
        }
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 247), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 76), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJsonFields((AdInfo.AdInsertScreenInfo) jsonModel, jSONObject);
    }

    private static void parseFields(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject jSONObject) {
        // A null object leaves every field with its previous value rather than resetting it.
        if (jSONObject != null) {
            adInsertScreenInfo.cycleAggregateSwitch = jSONObject.optBoolean(StringDecoder.decode(new byte[0], 152));
            // When the key is absent or not numeric, the fallback comes from parsing a decoded
            // string with new Integer. That throws NumberFormatException if the string is not a
            // valid int, and the same holds for cycleAggregateInterval below.
            adInsertScreenInfo.cycleAggregateDailyShowCount = jSONObject.optInt(StringCipher.decode(new byte[0], 131), new Integer(StringCipher.decode(new byte[0], 171)).intValue());
            adInsertScreenInfo.cycleAggregateStyle = jSONObject.optInt(StringCipher.decode(new byte[0], 132));
            adInsertScreenInfo.cycleAggregateInterval = jSONObject.optInt(StringCipher.decode(new byte[0], 208), new Integer(StringCipher.decode(new byte[0], 248)).intValue());
            // Plain optInt yields 0 for a missing key, which is the same value that toJsonFields
            // leaves out.
            adInsertScreenInfo.autoCloseTime = jSONObject.optInt(StringCipher.decode(new byte[0], 118));
            adInsertScreenInfo.retainWindowStyle = jSONObject.optInt(StringDecoder.decode(new byte[0], 54));
            adInsertScreenInfo.retainWindowText = jSONObject.optString(StringDecoder.decode(new byte[0], 164));
            // optString turns a JSON null into the text "null"; treat it as empty
            if (JSONObject.NULL.toString().equals(adInsertScreenInfo.retainWindowText)) {
                adInsertScreenInfo.retainWindowText = "";
            }
            adInsertScreenInfo.retainWindowBasedAdShowCount = jSONObject.optInt(StringCipher.decode(new byte[0], 142));
            adInsertScreenInfo.retainWindowDailyShowCount = jSONObject.optInt(StringCipher.decode(new byte[0], 209));
        }
    }
}
