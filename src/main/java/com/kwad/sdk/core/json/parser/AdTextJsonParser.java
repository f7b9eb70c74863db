/*
 * Copies a HookItem's two string fields between the model and a JSONObject, in both directions.
 * parseJson and toJson cast the JsonModel and hand off to private static helpers that hold all the
 * logic and keep no state.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.monitor.HookItem;
import com.kwad.sdk.utils.JsonUtils;
import com.strdecoder.text.codec.StringDecoder;

import org.json.JSONObject;

import strdecoder.runtime.text.codec.bytes.BytesDecoder;

public final class AdTextJsonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFields((HookItem) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJsonFields((HookItem) model, json);
    }

    private static void parseFields(HookItem hookItem, JSONObject rootObject) {
        if (rootObject == null) {
            return;
        }
        // optString yields "" for an absent key, so name is never null after a parse. A JSON null
        // reads back as the text "null", which the next check turns into "".
        hookItem.name = rootObject.optString(BytesDecoder.decode(new byte[]{}, 59));
        if (JSONObject.NULL.toString().equals(hookItem.name)) {
            hookItem.name = "";
        }
        hookItem.value = rootObject.optString(StringDecoder.decode(new byte[]{}, 103));
        if (JSONObject.NULL.toString().equals(hookItem.value)) {
            hookItem.value = "";
        }
    }

    private static JSONObject toJsonFields(HookItem hookItem, JSONObject rootObject) {
        if (rootObject == null) {
            rootObject = new JSONObject();
        }
        // Null and empty strings are both left out, so an item with empty fields writes no keys.
        if (hookItem.name != null && !hookItem.name.equals("")) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 154), hookItem.name);
        }
        if (hookItem.value != null && !hookItem.value.equals("")) {
            JsonUtils.putValue(rootObject, StringDecoder.decode(new byte[]{}, 103), hookItem.value);
        }
        return rootObject;
    }
}
