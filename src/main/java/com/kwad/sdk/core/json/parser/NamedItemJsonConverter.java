/*
 * Maps a ReflectTarget.Invocation to and from JSON: a name string, a boolean flag and a list of
 * ReflectTarget.FieldEntry objects. The public JsonParser methods cast the model and delegate to
 * private static helpers, using keys produced by decoder calls. Each nested entry is parsed by its
 * own FieldEntry.parseJson. Serialising leaves out an empty name and a false flag.
 */
package com.kwad.sdk.core.json.parser;

import app.strings.app.codec.runtime.ByteArrayStringDecoder;

import com.encrypted.text.decoding.StringDecoder;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.m.reflect.ReflectTarget;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedItemJsonConverter implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        populateFromJson((ReflectTarget.Invocation) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonObject((ReflectTarget.Invocation) model, json);
    }

    private static void populateFromJson(ReflectTarget.Invocation invocation, JSONObject json) {
        if (json != null) {
            invocation.name = json.optString(StringDecoder.decode(new byte[]{}, 193));
            // A JSON null, or the text "null", becomes an empty name, which is the same value
            // optString gives for a missing key.
            if (JSONObject.NULL.toString().equals(invocation.name)) {
                invocation.name = "";
            }
            // optBoolean gives false when the key is absent or cannot be read as a boolean; false
            // is also the value toJson omits.
            invocation.flag = json.optBoolean(ByteArrayStringDecoder.decode(new byte[]{}, 108));
            // The list is replaced on every parse, so an invocation with no array key ends up with
            // an empty list.
            invocation.items = new ArrayList();
            JSONArray optJSONArray = json.optJSONArray(ByteArrayStringDecoder.decode(new byte[]{}, 90));
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    ReflectTarget.FieldEntry fieldEntry = new ReflectTarget.FieldEntry();
                    // An element that is not an object comes back as null from optJSONObject and
                    // reaches FieldEntry.parseJson as null.
                    fieldEntry.parseJson(optJSONArray.optJSONObject(i));
                    invocation.items.add(fieldEntry);
                }
            }
        }
    }

    private static JSONObject toJsonObject(ReflectTarget.Invocation invocation, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (invocation.name != null && !invocation.name.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 208), invocation.name);
        }
        boolean flag = invocation.flag;
        // Only true is stored; false is left out.
        if (flag) {
            JsonUtils.putValue(json, ByteArrayStringDecoder.decode(new byte[]{}, 128), flag);
        }
        // items is written with no check, unlike name and flag.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, 148), invocation.items);
        return json;
    }
}
