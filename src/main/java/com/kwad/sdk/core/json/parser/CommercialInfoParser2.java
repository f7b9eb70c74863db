/*
 * Maps a CommercialInfo model to and from a JSONObject. parseJson and toJson only cast the model
 * and hand it to two static helpers. parseFields reads four string fields and turns a JSON null
 * into an empty string. buildJson writes each field back only when it is non-null and non-empty,
 * so empty values never appear in the output.
 */
package com.kwad.sdk.core.json.parser;

import protect.runtime.strings.codec.text.StringDecoder;

import com.guard.strings.codec.TextDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject object) {
        // The cast throws ClassCastException if a model of another type is passed, so this parser
        // must only be given CommercialInfo instances.
        parseFields((com.kwad.sdk.commercial.model.CommercialInfo) model, object);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject object) {
        return buildJson((com.kwad.sdk.commercial.model.CommercialInfo) model, object);
    }

    private static void parseFields(com.kwad.sdk.commercial.model.CommercialInfo info, JSONObject object) {
        // A null object returns before any assignment, so every field of info keeps its previous
        // value instead of being reset.
        if (object == null) {
            return;
        }

        // optString returns an empty string when the key is absent, so after this block name is
        // never null; a stored literal text "null" is cleared to "" as well.
        info.name = object.optString(StringDecoder.decode(new byte[]{}, 189));
        // optString yields "null" for a JSON null; keep an empty string instead
        if (JSONObject.NULL.toString().equals(info.name)) {
            info.name = "";
        }
        info.value = object.optString(StringDecoder.decode(new byte[]{}, 81));
        if (JSONObject.NULL.toString().equals(info.value)) {
            info.value = "";
        }
        info.type = object.optString(StringDecoder.decode(new byte[]{}, 201));
        if (JSONObject.NULL.toString().equals(info.type)) {
            info.type = "";
        }
        info.extra = object.optString(TextDecoder.decode(new byte[]{}, 177));
        if (JSONObject.NULL.toString().equals(info.extra)) {
            info.extra = "";
        }
    }

    private static JSONObject buildJson(com.kwad.sdk.commercial.model.CommercialInfo info, JSONObject object) {
        if (object == null) {
            // A null target gets a fresh object, so the caller always receives a non-null result.
            object = new JSONObject();
        }
        // Null and "" are both skipped, so a name of "" adds no key, and reading an absent key
        // with optString also yields "".
        if (info.name != null && !info.name.equals("")) {
            JsonUtils.putValue(object, TextDecoder.decode(new byte[]{}, 114), info.name);
        }
        if (info.value != null && !info.value.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 163), info.value);
        }
        if (info.type != null && !info.type.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 76), info.type);
        }
        if (info.extra != null && !info.extra.equals("")) {
            JsonUtils.putValue(object, StringDecoder.decode(new byte[]{}, 180), info.extra);
        }
        return object;
    }
}
