/*
 * Maps the single integer card-type field of a live-type info model to and from JSON. Reading a
 * missing or non-numeric key yields 0 through optInt, and writing omits the field when it is 0, so
 * zero and absent mean the same thing in both directions.
 */
package com.kwad.sdk.core.json.parser;

import com.obfuscation.strings.text.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdLiveTypeInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseLiveTypeInfo((AdInfo.AdLiveTypeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeLiveTypeInfo((AdInfo.AdLiveTypeInfo) jsonModel, jSONObject);
    }

    private static void parseLiveTypeInfo(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        adLiveTypeInfo.actionbarCardType = jSONObject.optInt(TextDecoder.decode(new byte[]{}, 183));
    }

    private static JSONObject writeLiveTypeInfo(AdInfo.AdLiveTypeInfo adLiveTypeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = adLiveTypeInfo.actionbarCardType;
        // Zero is the optInt default, so skipping it keeps a parse-then-write cycle from adding a
        // key that was absent.
        if (i != 0) {
            JsonUtils.putValue(jSONObject, TextDecoder.decode(new byte[]{}, 29), i);
        }
        return jSONObject;
    }
}
