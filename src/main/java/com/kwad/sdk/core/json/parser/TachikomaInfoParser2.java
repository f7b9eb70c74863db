/*
 * Moves the type, status and data fields of a TachikomaInfo2 between the model and a JSONObject.
 * parseJson fills all three fields from the input, and toJson writes back only those that differ
 * from the parse defaults, so the output stays small yet reads back to the same values. Both paths
 * run through static helpers that take the model already cast, so any other JsonModel throws
 * ClassCastException.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.decode.bytes.ByteArrayStringDecoder;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFields((TachikomaInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((TachikomaInfo2) model, json);
    }

    private static void readFields(TachikomaInfo2 jsonTemplateInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        // optInt gives 0 for a missing key, which is also the value the writer omits.
        jsonTemplateInfo.type = json.optInt(ByteArrayStringDecoder.decode(new byte[]{}, 123));
        jsonTemplateInfo.status = json.optInt(StringDecoder.decode(new byte[]{}, 187));
        jsonTemplateInfo.data = json.optString(StringDecoder.decode(new byte[]{}, 205));
        // optString returns a JSON null as the text "null"; that literal, and an actual "null"
        // string, are mapped to "", so data never holds it after parsing.
        if (JSONObject.NULL.toString().equals(jsonTemplateInfo.data)) {
            jsonTemplateInfo.data = "";
        }
    }

    private static JSONObject writeFields(TachikomaInfo2 jsonTemplateInfo, JSONObject json) {
        // Callers may pass null to get a new object; otherwise the given object is filled and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }

        if (jsonTemplateInfo.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 22), jsonTemplateInfo.type);
        }
        if (jsonTemplateInfo.status != 0) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 116), jsonTemplateInfo.status);
        }
        String data = jsonTemplateInfo.data;
        // data is written only when it is non-null and non-empty, so both null and "" are left
        // out.
        if (data != null && !data.equals("")) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 54), jsonTemplateInfo.data);
        }
        return json;
    }
}
