/*
 * Maps the single integer type of a TypeHandler.TypeInfo to and from a JSONObject through the
 * JsonParser cast-and-delegate pair.
 */
package com.kwad.sdk.core.json.parser;

import app.text.runtime.codec.strings.StringDecoder;

import com.kwad.components.core.webview.jshandler.TypeHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TypeInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parse((TypeHandler.TypeInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((TypeHandler.TypeInfo) model, json);
    }

    private static void parse(TypeHandler.TypeInfo typeInfo, JSONObject json) {
        if (json != null) {
            // A missing or non-numeric key gives 0, and a null object leaves type unchanged.
            typeInfo.type = json.optInt(StringDecoder.decode(new byte[]{}, 99));
        }
    }

    private static JSONObject toJson(TypeHandler.TypeInfo typeInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Type 0 is treated as unset and not written. Parsing an object without the key yields 0
        // again, so the round trip is consistent.
        if (typeInfo.type != 0) {
            JsonUtils.putValue(result, StringDecoder.decode(new byte[]{}, 9), typeInfo.type);
        }
        return result;
    }
}
