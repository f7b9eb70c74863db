/*
 * Reads and writes a KeyValueModel's string key and int value as JSON. Each part is handled
 * separately, so a pair with an empty key and value 5 writes only the value, and a key with value
 * 0 writes only the key.
 */
package com.kwad.sdk.core.json.parser;

import strings.codec.runtime.decode.impl.StringDecoder;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.model.keyvalue.KeyValueHolder.KeyValueModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((KeyValueModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((KeyValueModel) jsonModel, jSONObject);
    }

    private static void readFields(KeyValueModel keyValueModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing key reads as an empty string, and an explicit JSON null is turned into an
        // empty string by the check below.
        keyValueModel.key = jSONObject.optString(StringDecoder.decode(new byte[0], 115));
        if (JSONObject.NULL.toString().equals(keyValueModel.key)) {
            keyValueModel.key = "";
        }
        // optInt truncates and defaults, so "12" reads as 12, 3.9 as 3, and a missing or
        // non-numeric value as 0.
        keyValueModel.value = jSONObject.optInt(StringDecoder.decode(new byte[0], 2));
    }

    private static JSONObject buildJson(KeyValueModel keyValueModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(keyValueModel.key == null || keyValueModel.key.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 221), keyValueModel.key);
        }
        // A value of 0 is indistinguishable from unset and is omitted.
        if (keyValueModel.value != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[0], 44), keyValueModel.value);
        }
        return jSONObject;
    }
}
