/*
 * Serializes the single int status field of a TachikomaInfo4 to and from an org.json object,
 * casting the JsonModel in the public methods and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.parser;

import com.textguard.codec.decode.TextDecoder;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo4;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser2 implements JsonParser {
    @Override
    public final void parseJson(JsonModel struct, JSONObject json) {
        fromJson((TachikomaInfo4) struct, json);
    }

    @Override
    public final JSONObject toJson(JsonModel struct, JSONObject json) {
        return toJson((TachikomaInfo4) struct, json);
    }

    private static void fromJson(TachikomaInfo4 struct, JSONObject json) {
        if (json == null) {
            return;
        }
        // status becomes 0 if the key is missing or not numeric; a null object leaves it
        // unchanged.
        struct.status = json.optInt(TextDecoder.decode(new byte[]{}, 188));
    }

    private static JSONObject toJson(TachikomaInfo4 struct, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A status of 0 is omitted, matching the default that optInt reads back.
        if (struct.status != 0) {
            JsonUtils.putValue(json, TextDecoder.decode(new byte[]{}, 127), struct.status);
        }
        return json;
    }
}
