/*
 * Copies the five fields of a CommercialDetailBuilder to and from an org.json object. The public
 * JsonParser methods only cast the model and hand off to private static fromJson and toJson, so
 * passing any other JsonModel type throws ClassCastException. Reading fills each field from its
 * key, with defaults for missing keys. Writing skips default values, so a zero or empty field
 * comes back as the same default after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import stringprotect.runtime.codec.text.decode.StringDecoder;

import com.textguard.codec.decode.TextDecoder;
import com.kwad.components.core.commercial.CommercialDetailBuilder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ComponentInfoJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((CommercialDetailBuilder) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((CommercialDetailBuilder) struct, json);
    }

    private static void fromJson(CommercialDetailBuilder struct, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key and the text "null" for a JSON null, which the next
        // check turns back into "", so category ends up non-null.
        struct.category = json.optString(TextDecoder.decode(new byte[]{}, 172));
        if (JSONObject.NULL.toString().equals(struct.category)) {
            struct.category = "";
        }
        // Missing or non-numeric values read as 0L, the same value toJson treats as unset.
        struct.startTime = json.optLong(StringDecoder.decode(new byte[]{}, 215));
        struct.endTime = json.optLong(TextDecoder.decode(new byte[]{}, 83));
        struct.duration = json.optLong(StringDecoder.decode(new byte[]{}, 177));
        struct.extra = json.optString(TextDecoder.decode(new byte[]{}, 251));
        if (JSONObject.NULL.toString().equals(struct.extra)) {
            struct.extra = "";
        }
    }

    private static JSONObject toJson(CommercialDetailBuilder struct, JSONObject json) {
        if (json == null) {
            // With no target object a new one is built; otherwise fields are added into the
            // caller's object, overwriting any keys already there, and that same object is
            // returned.
            json = new JSONObject();
        }
        if (struct.category != null && !struct.category.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 243), struct.category);
        }
        if (struct.startTime != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 76), struct.startTime);
        }
        if (struct.endTime != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 100), struct.endTime);
        }
        if (struct.duration != 0L) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 228), struct.duration);
        }
        if (struct.extra != null && !struct.extra.equals("")) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 161), struct.extra);
        }
        return json;
    }
}
