/*
 * Carries the single integer type of a TachikomaInfo between JSON and the model. Parsing reads it
 * with optInt, so a missing or non-numeric entry gives 0. Serializing writes it only when it is
 * non-zero, so a zero type produces no key and still parses back to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoParser3 implements JsonParser {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseTachikomaInfo((TachikomaInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toTachikomaInfoJson((TachikomaInfo) model, json);
    }

    private static void parseTachikomaInfo(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaInfo.type = json.optInt(guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 85));
    }

    /**
     * The caller's object is reused when given, so this model's field can be merged into a larger
     * JSON object.
     */
    private static JSONObject toTachikomaInfoJson(TachikomaInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (tachikomaInfo.type != 0) {
            JsonUtils.putValue(json, guard.text.codec.runtime.impl.StringDecoder.decode(new byte[]{}, 0), tachikomaInfo.type);
        }
        return json;
    }
}
